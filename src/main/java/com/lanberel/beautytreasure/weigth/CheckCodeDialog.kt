/*
 * A full-width dialog, pinned to the bottom of the screen, collects a six-digit verification code
 * from the SecurityCodeView keypad. Each number or delete click updates codeDigits and then
 * redraws six text slots through refreshCodeViews, with focus moving to the next empty slot. When
 * the sixth digit arrives, the digits are joined, a progress bar is shown and the listener
 * receives the code. The caller then reports the outcome through setCodeResult, which either
 * finishes loading and signals success, or clears the digits and shows the error text.
 * setListener, setPhone and setGetCodeEnabled should be called before the dialog is shown, because
 * onViewCreated reads all three once.
 */
package com.lanberel.beautytreasure.weigth

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lanberel.beautytreasure.R
import java.lang.StringBuffer

/**
 *
 * 验证码输入
 */
class CheckCodeDialog : DialogFragment(), SecurityCodeView.SecurityCodeListener {
    /**
     * Receives completion, success and get-code events; while it is null, these events are dropped
     * without notice.
     */
    private var listener: CodeCheckListener? = null
    /**
     * Copied into tv_phone only in onViewCreated, so changing it after the view exists does not
     * update the text.
     */
    private var phone: String? = null
    /**
     * Entered digits in order, capped at six by onNumberClick; the list size selects which branch
     * of refreshCodeViews runs.
     */
    private val codeDigits = arrayListOf<String>()
    /**
     * Holds the last outcome passed to setCodeResult.
     */
    private var codeCorrect: Boolean = true

    /**
     * Read in onViewCreated: when it is false at view creation, opening the dialog does not
     * request a code.
     */
    private var getCodeEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.code_check, container, false)
    }

    /** The support library's Fragment has no requireView(): the dialog's view, which exists once created. */
    private fun requireView(): View = view ?: throw IllegalStateException("CheckCodeDialog has no view yet")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Theme 0 keeps the default dialog theme and only removes the title bar.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0)
    }




    /**
     * 设置手机号
     */
    fun setPhone(phone: String?) {
        this.phone = phone
    }


    /**
     * Window sizing is done here because the dialog window exists by onStart. Width becomes the
     * full screen width in pixels, while height keeps the window's current layout height.
     */
    override fun onStart() {
        super.onStart()
        val metrics = DisplayMetrics()
        // The !! throws if the fragment is not attached to an activity.
        activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val window = dialog.window

        window!!.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        window.setLayout(metrics.widthPixels, window.attributes.height)
        window.setWindowAnimations(R.style.exist_menu_animstyle)
        window.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tv1)
            .requestFocus()

        // Opening the dialog asks for a code at once unless setGetCodeEnabled(false) was called
        // earlier.
        if (getCodeEnabled) {
            listener?.onGetCode()
        }

        phone?.apply {
            requireView().findViewById<TextView>(R.id.tv_phone)
                .text = phone
        }

        // The listeners are wired only after the view exists, because requireView throws before
        // that.
        initListeners()
    }

    private fun initListeners() {
        // This dialog receives the keypad's number and delete clicks through onNumberClick and
        // onDeleteClick.
        requireView().findViewById<SecurityCodeView>(R.id.scv)
            .setItemClickListener(this)

        // Every tap asks the listener for a code; the button only stops responding once the caller
        // disables it via setGetCodeEnabled(false).
        requireView().findViewById<TextView>(R.id.tv_btn_get_code)
            .setOnClickListener {
                listener?.onGetCode()

            }

        requireView().findViewById<ImageView>(R.id.iv_close)
            .setOnClickListener {
                dismiss()
            }
    }

    /**
     * Dropping the digits means a later showing starts empty; the slots are not redrawn here
     * because a new view is inflated from the layout.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        if (codeDigits.isNotEmpty()) {
            codeDigits.clear()
        }
    }

    /**
     * Null digits and digits beyond the sixth are not stored. The completion check sits outside
     * that guard, so a further tap while six digits are held sends the same code to the listener
     * again.
     */
    override fun onNumberClick(digit: String?) {
        if (digit != null && codeDigits.size < 6) {
            codeDigits.add(digit)
            refreshCodeViews()
        }
        if (codeDigits.size == 6) {
            notifyInputCompleted()
        }
    }


    /**
     * Fills slots from the list and blanks the rest. For example, with three digits tv1..tv3 show
     * digits 0..2, tv4..tv6 are cleared and focus moves to tv4. Zero digits clears every slot and
     * focuses tv1. The else branch is not reached while the size stays within 0..6.
     */
    private fun refreshCodeViews() {
        when (codeDigits.size) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tv1)
                    .requestFocus()
                requireView().findViewById<TextView>(R.id.tv1).text = ""
                requireView().findViewById<TextView>(R.id.tv2).text = ""
                requireView().findViewById<TextView>(R.id.tv3).text = ""
                requireView().findViewById<TextView>(R.id.tv4).text = ""
                requireView().findViewById<TextView>(R.id.tv5).text = ""
                requireView().findViewById<TextView>(R.id.tv6).text = ""
            }

            1 -> {
                requireView().findViewById<TextView>(R.id.tv2)
                    .requestFocus()
                requireView().findViewById<TextView>(R.id.tv1).text =
                    codeDigits[0]
                requireView().findViewById<TextView>(R.id.tv2).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv3).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv4).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv5).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv6).text =
                    ""
            }

            2 -> {
                requireView().findViewById<TextView>(R.id.tv3)
                    .requestFocus()
                requireView().findViewById<TextView>(R.id.tv1).text =
                    codeDigits[0]
                requireView().findViewById<TextView>(R.id.tv2).text =
                    codeDigits[1]
                requireView().findViewById<TextView>(R.id.tv3).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv4).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv5).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv6).text =
                    ""
            }

            3 -> {
                requireView().findViewById<TextView>(R.id.tv4)
                    .requestFocus()
                requireView().findViewById<TextView>(R.id.tv1).text =
                    codeDigits[0]
                requireView().findViewById<TextView>(R.id.tv2).text =
                    codeDigits[1]
                requireView().findViewById<TextView>(R.id.tv3).text =
                    codeDigits[2]
                requireView().findViewById<TextView>(R.id.tv4).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv5).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv6).text =
                    ""
            }

            4 -> {
                requireView().findViewById<TextView>(R.id.tv5)
                    .requestFocus()
                requireView().findViewById<TextView>(R.id.tv1).text =
                    codeDigits[0]
                requireView().findViewById<TextView>(R.id.tv2).text =
                    codeDigits[1]
                requireView().findViewById<TextView>(R.id.tv3).text =
                    codeDigits[2]
                requireView().findViewById<TextView>(R.id.tv4).text =
                    codeDigits[3]
                requireView().findViewById<TextView>(R.id.tv5).text =
                    ""
                requireView().findViewById<TextView>(R.id.tv6).text =
                    ""
            }

            5 -> {
                requireView().findViewById<TextView>(R.id.tv6)
                    .requestFocus()
                requireView().findViewById<TextView>(R.id.tv1).text =
                    codeDigits[0]
                requireView().findViewById<TextView>(R.id.tv2).text =
                    codeDigits[1]
                requireView().findViewById<TextView>(R.id.tv3).text =
                    codeDigits[2]
                requireView().findViewById<TextView>(R.id.tv4).text =
                    codeDigits[3]
                requireView().findViewById<TextView>(R.id.tv5).text =
                    codeDigits[4]
                requireView().findViewById<TextView>(R.id.tv6).text =
                    ""
            }

            // With a full code, focus stays on the last slot instead of moving past it.
            6 -> {
                requireView().findViewById<TextView>(R.id.tv6)
                    .isEnabled = true
                requireView().findViewById<TextView>(R.id.tv6)
                    .requestFocus()
                requireView().findViewById<TextView>(R.id.tv1).text =
                    codeDigits[0]
                requireView().findViewById<TextView>(R.id.tv2).text =
                    codeDigits[1]
                requireView().findViewById<TextView>(R.id.tv3).text =
                    codeDigits[2]
                requireView().findViewById<TextView>(R.id.tv4).text =
                    codeDigits[3]
                requireView().findViewById<TextView>(R.id.tv5).text =
                    codeDigits[4]
                requireView().findViewById<TextView>(R.id.tv6).text =
                    codeDigits[5]
            }

            else -> {

            }
        }
    }

    /**
     * Removes only the newest digit; when the list is empty, nothing happens. The progress bar
     * shown after completion is not hidden here.
     */
    override fun onDeleteClick() {
        if (codeDigits.size > 0) {
            codeDigits.removeAt(codeDigits.size - 1)
            refreshCodeViews()
        }
    }

    /**
     * Joins the digits in order, so ["1","2","3","4","5","6"] becomes "123456". The progress bar
     * lookup is null-safe, so the listener is still called when the view is gone.
     */
    private fun notifyInputCompleted() {
        val buffer = StringBuffer()
        codeDigits.forEach {
            buffer.append(it)
        }
        view?.findViewById<MDProgressBar>(R.id.password_progressBar)?.setVisibility(
            View.VISIBLE
        )
        listener?.onInputCompleted(buffer.toString())
    }

    /**
     * Delegates with an empty message.
     */
    fun setCodeResult(correct: Boolean) {
        setCodeResult(correct, "")
    }

    /**
     * Only the success branch uses requireView, so it throws if the view has been destroyed, while
     * the failure branch's lookups simply skip. On failure clearCodeDigits blanks every slot and
     * refocuses tv1, so the user retypes all six digits.
     */
    fun setCodeResult(correct: Boolean, msg: String) {
        this.codeCorrect = correct
        if (correct) {
            requireView().findViewById<MDProgressBar>(R.id.password_progressBar).finishLoading()
            listener?.onCodeCorrectly()
            view?.findViewById<TextView>(R.id.tv_error_msg)?.visibility =
                View.INVISIBLE
        } else {
            clearCodeDigits()
            view?.findViewById<MDProgressBar>(R.id.password_progressBar)?.visibility =
                View.GONE
            view?.findViewById<TextView>(R.id.tv_error_msg)?.visibility =
                View.VISIBLE
        }
    }


    /**
     * Redraws through the size-zero branch of refreshCodeViews.
     */
    private fun clearCodeDigits() {
        codeDigits.clear()
        refreshCodeViews()
    }

    fun setListener(inputCompletedListener: CodeCheckListener) {
        this.listener = inputCompletedListener
    }


    /**
     * Only relabels the button and does not disable it. A caller ticking down passes the remaining
     * seconds, and 30 shows "重新获取（30S）".
     */
    @SuppressLint("SetTextI18n")
    fun setCountdownText(seconds: Int) {
        view?.findViewById<TextView>(R.id.tv_btn_get_code)
            ?.text = "重新获取（" + seconds + "S）"
    }

    /**
     * The flag is stored even before a view exists, so onViewCreated can honour it. Re-enabling
     * also resets the button label, replacing any countdown text.
     */
    fun setGetCodeEnabled(enabled: Boolean) {
        getCodeEnabled = enabled
        view?.findViewById<TextView>(R.id.tv_btn_get_code)
            ?.isEnabled = enabled
        if (enabled) {
            view?.findViewById<TextView>(R.id.tv_btn_get_code)
                ?.text = "获取验证码"
        }
    }

    /**
     * onInputCompleted receives the joined digits, onCodeCorrectly follows setCodeResult(true),
     * and onGetCode comes from opening the dialog or tapping the get-code button.
     */
    interface CodeCheckListener {
        fun onInputCompleted(code: String)
        fun onCodeCorrectly()
        fun onGetCode()
    }
}
