/*
 * Lets the user edit the 我的常用 shortcut list. The top grid holds the chosen modules, which can be
 * dragged into order or deleted, and the lower grid holds all modules under group title rows, each
 * with a check state. initEventAndData sets up the toolbar and the lower grid, then asks
 * MenuPresenter for the modules of the current version, and getModulenewSuc fills both grids from
 * the reply, using its first group as the chosen list. The two lists are kept in step through
 * module_id and status, and every edit ends in notifyData. Pressing 完成 posts the chosen list as
 * JSON, and setModuleSuc then closes the screen.
 */
package com.lanberel.beautytreasure.mvp.ui.activity

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback
import com.google.gson.Gson
import com.lanberel.beautytreasure.R
import com.lanberel.beautytreasure.base.BaseActivity
import com.lanberel.beautytreasure.mvp.contract.MenuConntrol
import com.lanberel.beautytreasure.mvp.model.bean.MenuAllBean
import com.lanberel.beautytreasure.mvp.model.bean.MenuItemBean
import com.lanberel.beautytreasure.mvp.model.bean.MenuTypeBean
import com.lanberel.beautytreasure.mvp.presenter.MenuPresenter
import com.lanberel.beautytreasure.mvp.ui.adapter.MenuAllAdapter
import com.lanberel.beautytreasure.mvp.ui.adapter.MenuModuleAdapter
import com.lanberel.beautytreasure.utils.SystemUtil
import com.lanberel.beautytreasure.utils.ToastUtil
import com.lanberel.beautytreasure.weigth.IosDialog
import com.lanberel.beautytreasure.weigth.ToolBar
import okhttp3.MediaType
import okhttp3.RequestBody

class MenuEditActivity : BaseActivity<MenuPresenter>(), MenuConntrol.View, MenuAllAdapter.MenuItemLisenter {

    /**
     * Flat rows of the lower grid, with each group's title row followed by its items. This same
     * object is passed to MenuAllAdapter, so later loads fill it with clear and add.
     */
    private lateinit var meunList: ArrayList<MenuTypeBean>

    /**
     * Chosen modules in display order, taken from the first group of the reply and passed to
     * MenuModuleAdapter. After drags and edits, saveModule sends this list as it stands.
     */
    private lateinit var moudleList: MutableList<MenuItemBean>

    private lateinit var moduleAdapter: MenuModuleAdapter

    private lateinit var menuAllAdapter: MenuAllAdapter

    /**
     * Set by a delete in the top grid or by any check click, even one refused by the limit; while
     * true, the back button asks before leaving.
     */
    private var isChange = false

    private lateinit var mIosDialog: IosDialog

    /**
     * initRvMenu must run before the presenter reply arrives, because initMenuList uses meunList
     * and menuAllAdapter, which are both lateinit.
     */
    override fun initEventAndData() {
        initTb()
        initRvMenu()
        initData()
    }

    private fun initData() {
        // The current version name is the only request parameter, so the server can return the
        // modules for this build.
        val version = SystemUtil.getVerName()
        mPresenter.getModulenew(version)
    }

    //我的常用
    private fun initMoudle(bean: MenuAllBean) {
        findViewById<TextView>(R.id.tv_module_title).text = bean.name
        // Whatever the adapter and the drag callback reorder is this list, so its order at save
        // time is the dragged order.
        moudleList = bean.list
        findViewById<RecyclerView>(R.id.rv_module).layoutManager = GridLayoutManager(this, 4)
        moduleAdapter = MenuModuleAdapter(R.layout.home_navi_item, moudleList, "edit")
        findViewById<RecyclerView>(R.id.rv_module).adapter = moduleAdapter
        //拖动
        val itemDragAndSwipeCallback = ItemDragAndSwipeCallback(moduleAdapter)
        val itemTouchHelper = ItemTouchHelper(itemDragAndSwipeCallback)
        itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.rv_module))
        //上下左右四个方向
        itemDragAndSwipeCallback.setDragMoveFlags(ItemTouchHelper.RIGHT or ItemTouchHelper.LEFT or ItemTouchHelper.DOWN or ItemTouchHelper.UP)

        //开启拖拽
        moduleAdapter.enableDragItem(itemTouchHelper)
        //删除item
        moduleAdapter.setOnItemChildClickListener { _, _, position ->
            isChange = true
            // position is the index of the tapped item in the top grid, and that index is also its
            // index in moudleList.
            delMoudleItem(position)
        }
    }

    private fun delMoudleItem(position: Int) {
        // A null module_id throws here before anything is removed.
        val moduleId: String = moudleList[position].module_id!!
        moudleList.removeAt(position)

        // Items are matched by module_id, and only the first match is cleared. Setting
        // status 0 unticks that entry in the full menu, so it can be added again.
        for (item in meunList) {
            //找到公共对象
            if (item.module_id == moduleId) {
                item.status = 0
                break
            }
        }
        notifyData()

    }

    /**
     * Both grids are refreshed in full, because every edit touches one list in each of them.
     */
    private fun notifyData() {
        moduleAdapter.notifyDataSetChanged()
        menuAllAdapter.notifyDataSetChanged()
    }

    //所有菜单
    private fun initRvMenu() {
        meunList = ArrayList()

        val mLayoutManager = GridLayoutManager(mContext, 4)
        // With 4 columns, a title row spans the whole width and each item takes one cell. For
        // example, a group of 5 items fills one row of 4 and one cell of the next row.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Only rows built in initMenuList with true here are titles.
                val isTitle = meunList[position].isTitle!!
                return if (isTitle) 4 else 1
            }
        }

        findViewById<RecyclerView>(R.id.rv_menu).layoutManager = mLayoutManager
        // The activity is also the listener, through setMenuLisenter, so check clicks come back to
        // onCheckClick with an index into meunList.
        menuAllAdapter = MenuAllAdapter(meunList, this@MenuEditActivity, true,"edit")
        findViewById<RecyclerView>(R.id.rv_menu).adapter = menuAllAdapter
        menuAllAdapter.setMenuLisenter(this)
    }

    override fun onCheckClick(position: Int, isChecked: Boolean) {
        isChange = true
        //我的常用
        meunList[position].let {
            if (isChecked) {
                // The chosen list is capped at 7. With 7 already chosen, checking an eighth shows
                // the toast, adds nothing and leaves its status unchanged.
                if (moudleList.size >= 7) {
                    ToastUtil.shortShow("我的常用最多添加7个功能！")
                } else {
                    // The chosen list holds MenuItemBean rather than MenuTypeBean, so the fields
                    // of the row are copied over one by one.
                    val menuItem = MenuItemBean(it.id, it.shop_id, it.module_id, it.module_name, it.module_img, it.link
                            , it.type, it.sort, it.status, it.is_click, it.is_edition, it.dad_edition, it.dad_edition_id)
                    moudleList.add(menuItem)
                    // Status 1 marks the row as chosen in the lower grid, which is the reverse of
                    // what delMoudleItem does.
                    it.status = 1
                }
            } else {
                val module = it.module_id

                // Removes only the first entry whose module_id equals this one. The break
                // must follow remove, because going on with the for loop after changing moudleList
                // would throw ConcurrentModificationException.
                for (item in moudleList) {
                    if (item.module_id == module) {
                        moudleList.remove(item)
                        break
                    }
                }
                it.status = 0
            }
        }
        notifyData()
    }

    private fun initIntent() {
        val data: ArrayList<MenuAllBean>? = intent.getParcelableArrayListExtra("menu")
        meunList = ArrayList()
        data?.let {
            val menuAllBeans: List<MenuAllBean> = data.subList(1, data.size)
            /** 所有功能 */
            initMenuList(menuAllBeans)
            /** 我的常用 */
            initMoudle(it[0])
        }

    }

    private fun initMenuList(menuAllBeans: List<MenuAllBean>) {
        meunList.clear()
        if (menuAllBeans.isNotEmpty()) {
            // Index 0 is the chosen group, which initMoudle handles, so only the later groups
            // become rows here. For example, a reply [常用, A, B] gives title A, A's items, title B,
            // B's items.
            val menus: List<MenuAllBean> = menuAllBeans.subList(1, menuAllBeans.size)
            for (item in menus) {
                // A title row carries only the group name and placeholder fields, with true
                // marking it as a title.
                val menu = MenuTypeBean(true, item.name, "", "", "", "", "", "", "", "", 0, "1",
                        "0", "", -1)
                meunList.add(menu)
                for (itemItem in item.list) {
                    val bean = MenuTypeBean(false, "", itemItem.id, itemItem.shop_id, itemItem.module_id, itemItem.module_name, itemItem.module_img
                            , itemItem.link, itemItem.type, itemItem.sort, itemItem.status
                            , itemItem.is_click, itemItem.is_edition, itemItem.dad_edition, itemItem.dad_edition_id)
                    meunList.add(bean)
                }
            }
        }

        // meunList is modified in place, so the adapter must be told to redraw.
        menuAllAdapter.notifyDataSetChanged()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = R.layout.activity_menu_edit

    override fun onContentItemClick(position: Int) {
    }

    private fun initTb() {
        findViewById<ToolBar>(R.id.tb).setToolBarColors(R.color.text_color_white, R.color.tv_color_3)
                .setTitle("我的常用编辑")
                .setLeftIconAndText(R.drawable.arrow_blue, "返回", R.color.colorPrimaryDark)
                ?.setRightTextWithColor("完成", R.color.colorPrimaryDark)
                ?.setBottomLineVisible(true)
                ?.setListener(object : ToolBar.OnFinishClickListener {
                    override fun onFinishClick(view: View) {
                        // rl_left is the back button and rl_right is the 完成 text.
                        when (view.id) {
                            R.id.rl_left -> {
                                if (isChange) {
                                    showDelDialog()
                                } else {
                                    finish()
                                }
                            }
                            R.id.rl_right -> {
                                saveModule()

                            }
                        }
                    }
                })
    }

    private fun showDelDialog() {
        // A new dialog is built on each back press while isChange is true.
        mIosDialog = IosDialog(this, R.layout.dialog_ios_view)
        mIosDialog.show()
        mIosDialog.findViewById<TextView>(R.id.tv_dialog_title).text = "是否确定返回?"
        mIosDialog.findViewById<TextView>(R.id.tv_dialog_msg).text = "返回之后修改内容将不做保存"

        mIosDialog.findViewById<TextView>(R.id.cancel).setOnClickListener {
            mIosDialog.dismiss()
        }

        // Confirming closes the dialog and leaves the screen without sending moudleList, so the
        // edits are lost.
        mIosDialog.findViewById<TextView>(R.id.ok).setOnClickListener {
            mIosDialog.dismiss()
            finish()
        }
    }

    private fun saveModule() {
        // The whole chosen list is serialized by Gson into a JSON body, in its current order.
        val JSON = MediaType.parse("application/json; charset=utf-8")
        val gson = Gson()
        val body = RequestBody.create(JSON, gson.toJson(moudleList))
        mPresenter.setModule(body)
    }

    override fun getModulenewSuc(list: List<MenuAllBean>) {
        // The order of these calls follows from the reply's layout. Index 0 is the chosen list and
        // the rest are groups, and an empty list makes list[0] throw.
        initMenuList(list)
        initMoudle(list[0])
    }

    override fun setModuleSuc(data: Any) {
        // The screen closes only after the server accepts the save.
        finish()
    }

}
