/*
 * Runs a rich-text editing screen that first binds views, then configures the RichEditor, then
 * attaches listeners, and finally loads any EContent passed in the intent. Five option buttons
 * each show one formatting panel and hide the other four. Choosing a heading, style, alignment,
 * colour or list entry calls the matching RichEditor command and collapses the panels after a
 * short delay. The editor reports the active decorations back through a callback that re-checks
 * the matching controls. onSubmit returns the edited HTML, plus the updated EContent when one was
 * given, with result code 1005.
 */
package com.zalsabex.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalsabex.bean.EContent;
import com.zalsabex.bean.LinkContent;
import com.zalsabex.custom.MyCheckBox;
import com.zalsabex.custom.MyRadioButton;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.base.SimpleActivity;
import com.lanberel.beautytreasure.utils.ToastUtil;

import java.util.List;

public class TXTEditorActivity  extends SimpleActivity{
    private static final String TAG = "TXTEditorActivity";
    private RichEditor richEditor;
    private TextView addLinkedText;

    private MyRadioButton fontOptionButton;              /** 文字 **/
    private MyRadioButton styleOptionButton;             /** 样式 **/
    private MyRadioButton alignOptionButton;             /** 对齐 **/
    private MyRadioButton colorOptionButton;             /** 颜色 **/
    private MyRadioButton listOptionButton;              /** 列表 **/

    private LinearLayout fontPanel;             /** 文字布局 **/
    private LinearLayout stylePanel;            /** 风格布局 **/
    private LinearLayout alignPanel;            /** 对齐布局 **/
    private LinearLayout colorPanel;            /** 颜色布局 **/
    private LinearLayout listPanel;             /** 列表布局 **/

    private RadioGroup headingGroup;        /** 标题设置group **/
    private RadioGroup styleGroup;
    private RadioGroup colorGroup;          /** 颜色设置group **/
    private RadioGroup alignGroup;          /** 排版设置group **/
    private RadioGroup listGroup;           /** 列表设置group **/

    private LinearLayout optionArea;            /** 排版区域 **/

    private MyCheckBox borderCheckBox;          /** 粗体 **/
    private MyCheckBox italicCheckBox;          /** 斜体 **/
    private MyCheckBox underlineCheckBox;       /** 下划线 **/

    private MyRadioButton heading2Button;            /** 标题H2 **/
    private MyRadioButton heading3Button;            /** 标题H3 **/
    private MyRadioButton heading4Button;            /** 标题H4 **/

    private MyRadioButton alignLeftButton;            /** 左对齐 **/
    private MyRadioButton alignCenterButton;          /** 居中 **/
    private MyRadioButton alignRightButton;              /** 右对齐 **/

    private MyRadioButton orderedListButton;         /** 顺序列表 **/
    private MyRadioButton unorderedListButton;           /** 无序列表 **/


    private TextView doneText;                   /** 完成 **/

    /**
     * Passed to startActivityForResult for the link screen, and onActivityResult accepts a reply
     * only when the resultCode is also this value.
     */
    private static final int REQUEST_CODE_LINK = 2001;

    private LinkContent linkContent;
    private EContent eContent;
    private String html;

    private String textBuffer = "";
    private String htmlBuffer = "";

    private boolean borderEnabled;
    private boolean italicEnabled;
    /**
     * Flipped by each click on its list button. When a click turns it off, the shared listGroup
     * check is cleared, so neither list button stays shown as selected.
     */
    private boolean orderedListEnabled = false;         /** 是否选中有序列表 **/
    private boolean unorderedListEnabled = false;       /** 是否选中无序列表 **/

    /**
     * After a click turns one heading on, that handler sets the other two flags to false. At most
     * one of the three is true after such a click.
     */
    private boolean heading2Enabled = false;            /** 是否选中h2 **/
    private boolean heading3Enabled = false;            /** 是否选中h3 **/
    private boolean heading4Enabled = false;            /** 是否选中h4 **/

    @Override
    protected void initEventAndData() {
        // The order matters: initEditor and bindListeners dereference the fields set by bindViews,
        // and loadContent runs last so content lands in an already configured editor.
        bindViews();
        initEditor();
        bindListeners();
        // If no EContent arrives under "eContent", the editor starts empty and onSubmit returns
        // only the "html" string.
        eContent = getIntent().getParcelableExtra("eContent");

        if (eContent != null) {
            loadContent();
        }
    }

    /**
     * 初始化编辑器设置
     */
    private void initEditor() {
        richEditor.setEditorFontSize(16);
        richEditor.setPlaceholder("不能超过5000字");
        richEditor.setPadding(15, 15, 15, 15);
        richEditor.setOnTextChangeListener(new RichEditor.TextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Text changes are only logged, and no activity state is updated from them.
                Log.e(TAG, text);
            }
        });

        richEditor.setOnDecorationChangeListener(new RichEditor.DecorationChangeListener() {
            @Override
            public void onDecorationChange(String text, List<RichEditor.Type> types) {
                // The editor reports its active decorations as one comma-separated string, and the
                // types list is not read. For example, "BOLD,H2,JUSTIFYLEFT" checks the bold box,
                // the H2 button and the left-align button.
                String[] temp = text.split(",");
                // The three checkboxes are reset before the loop, so any style absent from the new
                // string ends up unchecked. The radio buttons below are only ever set to checked
                // here.
                borderCheckBox.setChecked(false);
                italicCheckBox.setChecked(false);
                underlineCheckBox.setChecked(false);
                for (int i = 0; i < temp.length; i++) {
                    String s = temp[i];
                    switch (s) {
                        case "BOLD":
                            borderCheckBox.setChecked(true);
                            break;
                        case "ITALIC":
                            italicCheckBox.setChecked(true);
                            break;
                        case "UNDERLINE":
                            underlineCheckBox.setChecked(true);
                            break;
                        case "H2":
                            heading2Button.setChecked(true);
                            break;
                        case "H3":
                            heading3Button.setChecked(true);
                            break;
                        case "H4":
                            heading4Button.setChecked(true);
                            break;
                        case "JUSTIFYCENTER":
                            alignCenterButton.setChecked(true);
                            break;
                        case "JUSTIFYLEFT":
                            alignLeftButton.setChecked(true);
                            break;
                        case "JUSTIFYRIGHT":
                            alignRightButton.setChecked(true);
                            break;
                        case "ORDEREDLIST":
                            orderedListButton.setChecked(true);
                            break;
                        case "UNORDEREDLIST":
                            unorderedListButton.setChecked(true);
                            break;
                        // Tokens not listed above, such as colour values, change no control.
                        default:
                            break;
                    }
                }
            }
        });

        // This only marks left alignment as selected. setChecked does not fire the onClick
        // listeners, so no command is sent to the editor.
        alignLeftButton.setChecked(true);           /** 默认左对齐 **/
    }

    /**
     * Every other setup method and listener dereferences these fields, so this must run first.
     */
    private void bindViews() {
        ((TextView) findViewById(R.id.tv_public_title)).setText(getString(R.string.txt_edit_content));
        // The right-hand title bar text acts as the done button. Its click handling is not set
        // here.
        doneText = (TextView) findViewById(R.id.tv_title_right);
        doneText.setEnabled(true);
        doneText.setText("完成");
        doneText.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        richEditor = (RichEditor) findViewById(R.id.richeditor);
        addLinkedText = (TextView) findViewById(R.id.tv_txteditor_addlinked);
        fontOptionButton = (MyRadioButton) findViewById(R.id.iv_font_option_a);
        styleOptionButton = (MyRadioButton) findViewById(R.id.iv_font_option_b);
        alignOptionButton = (MyRadioButton) findViewById(R.id.iv_font_option_center);
        colorOptionButton = (MyRadioButton) findViewById(R.id.iv_font_option_color);
        listOptionButton = (MyRadioButton) findViewById(R.id.iv_font_option_list);
        fontPanel = (LinearLayout) findViewById(R.id.ll_font_option_a);
        stylePanel = (LinearLayout) findViewById(R.id.ll_txteditor_style_area);
        alignPanel = (LinearLayout) findViewById(R.id.ll_font_option_center);
        colorPanel = (LinearLayout) findViewById(R.id.ll_font_option_color);
        listPanel = (LinearLayout) findViewById(R.id.ll_font_option_list);
        headingGroup = (RadioGroup) findViewById(R.id.rg_font_option_a);
        styleGroup = (RadioGroup) findViewById(R.id.rg_font_option_b);
        colorGroup = (RadioGroup) findViewById(R.id.rg_font_option_color);
        alignGroup = (RadioGroup) findViewById(R.id.rg_font_option_center);
        listGroup = (RadioGroup) findViewById(R.id.rg_font_option_list);
        optionArea = (LinearLayout) findViewById(R.id.ll_font_option_area);
        borderCheckBox = (MyCheckBox) findViewById(R.id.mcb_font_option_border);
        italicCheckBox = (MyCheckBox) findViewById(R.id.mcb_font_option_inter);
        underlineCheckBox = (MyCheckBox) findViewById(R.id.mcb_font_option_line);
        // The ids of the heading buttons end in add, normal and sub, and initHeadingListeners maps
        // them to H2, H3 and H4.
        heading2Button = (MyRadioButton) findViewById(R.id.mrb_font_option_add);
        heading3Button = (MyRadioButton) findViewById(R.id.mrb_font_option_normal);
        heading4Button = (MyRadioButton) findViewById(R.id.mrb_font_option_sub);
        alignLeftButton = (MyRadioButton) findViewById(R.id.mrb_font_option_left);
        alignCenterButton = (MyRadioButton) findViewById(R.id.mrb_font_option_center);
        alignRightButton = (MyRadioButton) findViewById(R.id.mrb_font_option_right);
        orderedListButton = (MyRadioButton) findViewById(R.id.mrb_font_option_ol);
        unorderedListButton = (MyRadioButton) findViewById(R.id.mrb_font_option_ul);
    }

    /**
     * 加载已有内容
     */
    private void loadContent() {
        // The check is on the plain-text content, but it is the stored HTML that goes into the
        // editor.
        if (eContent != null && !TextUtils.isEmpty(eContent.getContent()))
            richEditor.setHtml(eContent.getHtml());
    }

    /**
     * 完成按钮点击
     */
    public void onSubmit(View view) {
        // prepareSubmit runs before getHtml so that match highlights are cleared and editing is
        // finished before the HTML is read.
        prepareSubmit();
        html = richEditor.getHtml();
        // With empty HTML a toast is shown, no result is set and the activity stays open.
        if (!TextUtils.isEmpty(html)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            if (eContent != null) {
                // Html.fromHtml drops the markup, so content gets the plain text; for example,
                // "<b>Hi</b>" becomes "Hi".
                eContent.setContent(Html.fromHtml(html).toString());
                eContent.setHtml(html);
                bundle.putParcelable("eContent", eContent);
            }
            // "html" is always put, whether or not an EContent came in.
            bundle.putString("html", html);
            intent.putExtras(bundle);
            setResult(1005, intent);
            finish();
        } else {
            ToastUtil.shortShow("请先输入内容再点击完成");
        }
    }

    /**
     * 结束编辑并隐藏软键盘
     */
    private void prepareSubmit() {
        // This is guarded because onDestroy also calls it, and richEditor may be null there.
        if (richEditor != null) {           /** 清空高亮 **/
            richEditor.clearMatches();
            richEditor.finishEditing();
        }
        hideSoftInput();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e(TAG, "startActivityForResult: -----------" + requestCode);
        // Both codes must equal 2001, so any other request or reply code is ignored.
        if (requestCode == REQUEST_CODE_LINK && resultCode == REQUEST_CODE_LINK) {
            linkContent = (LinkContent) data.getSerializableExtra("linkContent");
            if (linkContent != null) {
                // The link title replaces the add-link label text and is also inserted into the
                // editor as the link's text.
                addLinkedText.setText(linkContent.getTitle());
                Log.e(TAG, "startActivityForResult: " + linkContent);
                richEditor.insertLink(linkContent.getLink(), linkContent.getTitle());
            }
        }
    }

    private void bindListeners() {
        /** 添加超链接 **/
        addLinkedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen link comes back through onActivityResult under REQUEST_CODE_LINK.
                startActivityForResult(new Intent(TXTEditorActivity.this, LinkedActivity.class), REQUEST_CODE_LINK);
            }
        });

        /** 排版按钮点击监听 **/
        fontOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option button shows its own panel and hides the other four, so after any of
                // these clicks at most one panel is visible.
                fontPanel.setVisibility(View.VISIBLE);
                stylePanel.setVisibility(View.GONE);
                alignPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                listPanel.setVisibility(View.GONE);
            }
        });
        styleOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.VISIBLE);
                alignPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                listPanel.setVisibility(View.GONE);
            }
        });
        alignOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                alignPanel.setVisibility(View.VISIBLE);
                colorPanel.setVisibility(View.GONE);
                listPanel.setVisibility(View.GONE);
            }
        });
        colorOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                alignPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.VISIBLE);
                listPanel.setVisibility(View.GONE);
            }
        });
        // Tapping the option area itself collapses every panel.
        optionArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hidePanels();
            }
        });
        listOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fontPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                alignPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                listPanel.setVisibility(View.VISIBLE);
            }
        });

        // These calls attach the per-control listeners. They rely on the richEditor and group
        // fields already bound.
        initHeadingListeners();
        initAlignListeners();
        initCheckBoxListeners();
        initColorListeners();
        initListListeners();
    }

    /**
     * 延迟收起所有选项面板
     */
    private void hidePanels() {
        // The hide runs 200 ms later through the view's message queue, so the panels stay visible
        // until then. Each call schedules its own hide.
        optionArea.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The styleGroup selection is dropped every time the panels close.
                styleGroup.clearCheck();
                fontPanel.setVisibility(View.GONE);
                stylePanel.setVisibility(View.GONE);
                alignPanel.setVisibility(View.GONE);
                colorPanel.setVisibility(View.GONE);
                listPanel.setVisibility(View.GONE);
            }
        }, 200);
    }

    private void showBorderPopup() {
        PopupWindow popupWindow = new PopupWindow();
        View inflate = LayoutInflater.from(this).inflate(R.layout.powp_ll_border, null);
        popupWindow.setContentView(inflate);
    }

    private void initListListeners() {
        // The editor command is sent on every click, and the flag only decides whether the check
        // is cleared. The first click leaves the ordered button checked; the second flips the flag
        // back and clears listGroup.
        findViewById(R.id.mrb_font_option_ol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.insertOrderedList();
                orderedListEnabled = !orderedListEnabled;
                if (!orderedListEnabled) {
                    listGroup.clearCheck();
                }
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_ul).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listGroup is shared with the ordered list, so turning the unordered flag off
                // also clears a checked ordered button.
                richEditor.insertUnorderedList();
                unorderedListEnabled = !unorderedListEnabled;
                if (!unorderedListEnabled) {
                    listGroup.clearCheck();
                }
                hidePanels();
            }
        });
    }

    private void initColorListeners() {
        // Each colour button sends one fixed colour value and closes the panels. The chosen colour
        // is not stored, and the decoration callback never updates colorGroup.
        findViewById(R.id.mrb_font_option_black).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFF272636);
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_gray).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFFA9B7B7);
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_blackgray).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFF33475F);
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_blue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFF56ABE4);
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_green).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFF11CD6E);
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_yellow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFFF4C600);
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_violet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFF9D55B8);
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFFECF0F1);
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_red).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setTextColor(0xFFEB4F38);
                hidePanels();
            }
        });
    }

    private void initAlignListeners() {
        // Alignment needs no flag, because each click sends its command and closes the panels. The
        // matching button is re-checked from the decoration callback.
        findViewById(R.id.mrb_font_option_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setAlignLeft();
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_center).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setAlignCenter();
                hidePanels();
            }
        });
        findViewById(R.id.mrb_font_option_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setAlignRight();
                hidePanels();
            }
        });
    }

    private void initCheckBoxListeners() {
        // Each click sends setBold and flips borderEnabled. The checkbox state itself is also set
        // by the decoration callback.
        findViewById(R.id.mcb_font_option_border).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setBold();
                borderEnabled = !borderEnabled;
                hidePanels();
            }
        });
        findViewById(R.id.mcb_font_option_inter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Here the flag flips before the editor call, while bold flips it after. Underline
                // below keeps no flag at all.
                italicEnabled = !italicEnabled;
                richEditor.setItalic();
                hidePanels();
            }
        });
        findViewById(R.id.mcb_font_option_line).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                richEditor.setUnderline();
                hidePanels();
            }
        });
    }

    private void initHeadingListeners() {
        // Clicking H2 twice works like this. The first click sets heading2Enabled, sends
        // setHeading(2) and clears the H3 and H4 flags. The second click only clears the group
        // check, with no editor call.
        heading2Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heading2Enabled = !heading2Enabled;
                if (heading2Enabled) {
                    richEditor.setHeading(2);
                    heading3Enabled = heading4Enabled = false;
                } else {
                    headingGroup.clearCheck();
                }
                hidePanels();
            }
        });
        heading3Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heading3Enabled = !heading3Enabled;
                if (heading3Enabled) {
                    richEditor.setHeading(3);
                    heading2Enabled = heading4Enabled = false;
                } else {
                    headingGroup.clearCheck();
                }
                hidePanels();
            }
        });
        heading4Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                heading4Enabled = !heading4Enabled;
                if (heading4Enabled) {
                    richEditor.setHeading(4);
                    heading2Enabled = heading3Enabled = false;
                } else {
                    headingGroup.clearCheck();
                }
                hidePanels();
            }
        });
    }

    /**
     * 返回按钮点击
     */
    public void onBack(View view) {
        // Leaves without setResult, so the caller gets no data back.
        hideSoftInput();
        finish();
    }

    @Override
    protected int getLayout() {
        // This is the layout bindViews reads from.
        return R.layout.activity_txteditor;
    }

    @Override
    protected void onDestroy() {
        // The editor is finished first, then its child views are removed, it is destroyed, and the
        // field is nulled so later prepareSubmit calls skip the editor.
        super.onDestroy();
        prepareSubmit();
        if (richEditor != null) {
            richEditor.removeAllViews();
            richEditor.destroy();
            richEditor = null;
        }
    }
}
