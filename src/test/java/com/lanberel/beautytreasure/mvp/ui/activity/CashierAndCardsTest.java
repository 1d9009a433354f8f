/*
 * Robolectric tests that drive the app's cashier, member-card and card-item screens through an
 * AppHost. Each test first puts the shop data it needs in place directly, through DataManager or
 * ShopRecords. The screens are then reached from the home tab or by starting an Activity, and are
 * clicked and typed into by view id or by visible text. The Activity that follow returns is the
 * next screen, and settle or settleUntil give asynchronous loading time before any assertion on
 * screenTexts or the latest toast. Private helpers share the repeated steps: ordering, picking a
 * customer, lowering a price and collecting cash.
 */
package com.lanberel.beautytreasure.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanberel.beautytreasure.AppHost;
import com.lanberel.beautytreasure.R;
import com.lanberel.beautytreasure.ShopRecords;
import com.lanberel.beautytreasure.app.App;
import com.lanberel.beautytreasure.mvp.model.DataManager;
import com.lanberel.beautytreasure.mvp.model.bean.CustomerInfolBean;
import com.lanberel.beautytreasure.utils.RxUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The quick cashier, member cards and card items, each driven from the main screen against the backend stand-in
 * with the settled shop: what the shop sells is set up as its own screens (products, the card page) would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class CashierAndCardsTest {

    /**
     * JUnit 4 builds a new instance of the class for each test method, so every test gets its own
     * AppHost from this initializer.
     */
    private final AppHost host = new AppHost();
    private DataManager data;
    /**
     * Wraps the same DataManager, so records made through it belong to the logged-in shop that the
     * screens read.
     */
    private ShopRecords shop;

    @Before
    public void logIn() throws Exception {
        // Must come before any screen is opened, because every helper starts from host.home or
        // host.start.
        data = host.startLoggedIn();
        shop = new ShopRecords(data);
    }

    @After
    public void stop() {
        // Runs after each test, including failed ones, so the next test starts on a new host.
        host.stop();
    }

    /**
     * Both products are added through ShopRecords before the cashier opens. The quick-order list
     * should therefore show them on its first load, with no refresh needed.
     */
    @Test
    public void cashierSellsTwoServicesToACustomerAddedThereAndIsPaidInCash() {
        shop.addProduct("面部护理", "128");
        shop.addProduct("肩颈按摩", "98");
        Activity cashier = openHome(R.id.ll_verify_record);
        assertEquals(QuickOrderActivity.class, cashier.getClass());
        // Waits for the second product rather than the first, so that the whole list has loaded
        // before the labels and the 128 price are checked.
        host.settleUntil(() -> host.screenTexts().contains("肩颈按摩"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("服务", "商品", "卡项", "全部", "面部护理", "￥128")));

        // 查找客户: a customer added there
        host.click("查找客户");
        host.follow(3000);
        // On the customer search screen, the right-hand title button opens the add-customer
        // dialog. The two fields typed next are looked up in ShadowDialog's latest dialog.
        host.click(R.id.rl_right);
        host.type(ShadowDialog.getLatestDialog().findViewById(R.id.et_user_name), "林小姐");
        host.type(ShadowDialog.getLatestDialog().findViewById(R.id.et_user_phone), "13911112222");
        host.clickInDialog("保存");
        // Gives the save time to finish before tv_confirm is clicked, so the new customer is on
        // the list that the wait below checks.
        host.settle(300);
        host.click(R.id.tv_confirm);
        host.settleUntil(() -> host.screenTexts().contains("林小姐"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("查找客户", "13911112222")));
        host.back();

        RecyclerView services = rightList(cashier);
        // Adds the first two laid-out rows, 128 and 98. The total 128 + 98 = 226 is asserted with
        // two decimals as 226.00.
        host.click(row(services, 0).findViewById(R.id.tv_right_dish_add));
        host.click(row(services, 1).findViewById(R.id.tv_right_dish_add));
        assertEquals("226.00", cashier.<TextView>findViewById(R.id.tv_total_amount).getText().toString());
        host.click(R.id.btn_complete);
        // btn_complete moves from the product list to the order screen. The cashier Activity stays
        // underneath and is used again by rightList.
        Activity order = host.follow(3000);
        assertEquals(QuickAddInfoUpActivity.class, order.getClass());

        pickCustomer("林小姐");
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("林小姐", "13911112222", "￥226.00")));
        // a lower price agreed: the order is 26 off
        lowerThePrice("200");
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("已优惠￥26.00", "￥200.00")));
        collectInCash();
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("收钱成功"));
    }

    @Test
    public void cashWithItsAmountDeletedIsNotSettled() {
        // Cash is already chosen in the pay-way dialog, so btn_collect_money opens the screen with
        // the amount field.
        orderOneService("现金");
        host.click(R.id.btn_collect_money);
        Activity cash = host.follow(3000);
        host.settle(300);
        // Typing the empty string clears the amount that was filled in. Settling then has to
        // refuse with the toast about an amount below what is due.
        host.type(cash.findViewById(R.id.et_money), "");
        host.click(R.id.tv_settlement);
        assertEquals("输入金额不能小于应收金额", ShadowToast.getTextOfLatestToast());
        assertFalse(host.screenTexts().toString(), host.screenTexts().contains("收钱成功"));
    }

    @Test
    public void aLowerPriceIsDroppedWithItsAmountWhenTheCustomerIsChosenAgain() {
        // Adding the customer first gives the customer list one row, which pickCustomer relies on
        // when it takes row 0.
        shop.addCustomer("林小姐", "13911112222");
        orderOneService("其他");
        pickCustomer("林小姐");
        // One 128 service sold for 100 gives 128 − 100 = 28.00 off, which the next assertion
        // checks before the customer is picked again.
        lowerThePrice("100");
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("已优惠￥28.00"));
        pickCustomer("林小姐");
        host.click(R.id.btn_collect_money);
        host.follow(3000);
        host.settle(300);
        // After the customer is picked again, the collect screen shows the full 128.00 and a zero
        // discount. The lowered price did not survive choosing the customer.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("￥128.00", "-￥0.00")));
    }

    @Test
    public void orderSavedForLaterIsPendingPaidOtherwiseNotDoneAndDeleted() {
        Activity cashier = orderOneService("其他");
        // On the order screen, the right-hand title button saves the order for later. The screen
        // that follow returns carries the pending count in tv_cv_num.
        host.click(R.id.rl_right);
        Activity again = host.follow(3000);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The pending count can appear after the toast, so the check waits until the badge reads 1
        // before cardView_num is opened.
        host.settleUntil(() -> "1".equals(again.<TextView>findViewById(R.id.tv_cv_num).getText().toString()));
        host.click(R.id.cardView_num);
        Activity pending = host.follow(3000);
        host.settleUntil(() -> host.screenTexts().contains("待处理(1)"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("面部护理", "￥128.00")));

        // paid some other way: that needs the payment channel, which is not done; the order stays pending
        host.click(row(pending.findViewById(R.id.recy_view), 0).findViewById(R.id.btn_get));
        host.follow(3000);
        host.settle(300);
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("面部护理", "￥128.00")));
        host.click(R.id.btn_settlement);
        // String.valueOf turns a missing toast into the text "null", so the wait can run before
        // any toast is shown without a NullPointerException.
        host.settleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("支付通道"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("未完成"));
        host.back();

        // On the pending list, the right-hand button puts the rows into a selectable state so the
        // checkbox cb can be clicked. The list count then goes from 1 to 0.
        host.click(R.id.rl_right);
        host.click(row(pending.findViewById(R.id.recy_view), 0).findViewById(R.id.cb));
        host.click("删除");
        host.settleUntil(() -> host.screenTexts().contains("待处理(0)"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paymentByCodeIsNotDoneAndTheOrderWaits() {
        Activity cashier = orderOneService("收款码（支付宝、微信）");
        host.click(R.id.btn_collect_money);
        // This payment choice leads to QuickPaymentCodeActivity instead of the cash screen. The
        // toast about the payment channel is awaited there.
        assertEquals(QuickPaymentCodeActivity.class, host.follow(3000).getClass());
        host.settleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("支付通道"));
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("未完成"));
        host.back();
        // Two backs leave the code screen and then the order screen, which returns to the cashier
        // captured by orderOneService. Its badge should then count the unpaid order.
        host.back();
        TextView waiting = cashier.findViewById(R.id.tv_cv_num);
        host.settleUntil(() -> "1".equals(waiting.getText().toString()));
        assertEquals("1", waiting.getText().toString());
    }

    @Test
    public void cardItemSoldAtTheCashierIsUsedFromItsCustomer() {
        String service = shop.addProduct("面部护理", "128");
        // The single project points at the product id just created and has num 2. That count comes
        // back later as 剩余2个 共2次 and 0/2.
        String projects = "{\"convention\":[{\"item_id\":\"" + service + "\",\"title\":\"面部护理\",\"price\":\"128\","
                + "\"check\":true,\"num\":2}]}";
        // Up "1" creates the card item as already published, so it appears under the cashier's
        // card group. blockingFirst waits for the request before the screens open.
        data.addCardApp(ShopRecords.json(cardItem("1", projects))).compose(RxUtil.handleMMTCResult()).blockingFirst();
        shop.addCustomer("林小姐", "13911112222");
        Activity cashier = openHome(R.id.ll_verify_record);
        host.settle(500);
        RecyclerView groups = cashier.findViewById(R.id.rv_left);
        // rowShowing finds the left-hand group by its visible text. 卡项 and then 全部 are clicked so
        // that the right-hand list shows the card items.
        host.click(rowShowing(groups, "卡项"));
        host.click(rowShowing(groups, "全部"));
        host.settleUntil(() -> host.screenTexts().contains("美白年卡"));
        // rb_banner on the first laid-out row selects the card item for the order, in place of the
        // add button that services use.
        host.click(row(rightList(cashier), 0).findViewById(R.id.rb_banner));
        host.click(R.id.btn_complete);
        host.follow(3000);
        pickCustomer("林小姐");
        collectInCash();

        // 查找客户: the customer's card item, one use of it
        host.back();
        // Two backs return from the payment result and the order to the cashier, where 查找客户 leads
        // to the customer list.
        host.back();
        host.click("查找客户");
        openCardItem(host.follow(3000));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("林小姐", "面部护理", "剩余2个 共2次", "0/2")));
        // Picks the service under the card item and goes through the two next steps of using it.
        // The toast 划卡成功 confirms one use.
        host.click(R.id.tv_flang_hua);
        host.click(R.id.tv_btn_next);
        host.follow(3000);
        host.click(R.id.tv_btn_next);
        host.settleUntil(() -> "划卡成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("划卡成功", ShadowToast.getTextOfLatestToast());
        // Using the item lands on the customer list again. openCardItem skips clicking the row if
        // the customer is still open, then shows the item with 1 of 2 used.
        openCardItem(host.follow(3000));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("剩余1个 共2次", "1/2")));
    }

    @Test
    public void memberCardIsCreatedOpenedInItsDetailAndGivenATopUpTier() {
        openHome("会员管理");
        host.click("新增");
        Activity create = host.follow(3000);
        host.type(create.findViewById(R.id.et_name), "金卡");
        host.type(create.findViewById(R.id.et_amount), "500");
        host.type(create.findViewById(R.id.et_discount), "8.5");
        // Opens the background picker. Row 1, the second laid-out row, is the one whose name 鎏金 is
        // expected back on the form after back.
        host.click(R.id.rl_sel_bg);
        Activity backgrounds = host.follow(3000);
        host.settle(300);
        host.click(row(backgrounds.findViewById(R.id.rv_bg), 1));
        host.click(R.id.rl_right);
        host.back();
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("鎏金"));
        // The first right-hand click saved the background choice, and this one saves the card.
        // back then returns to the card list, whose Activity is kept as cards.
        host.click(R.id.rl_right);
        host.settle(300);
        Activity cards = host.back();
        host.settleUntil(() -> host.screenTexts().contains("金卡"));
        // The amount typed, 500, comes back as the 累计消费满500元 condition, and the discount 8.5 comes
        // back as 8.5折.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("金卡", "领取条件：累计消费满500元", "8.5折")));
        RecyclerView list = cards.findViewById(R.id.rv_list);
        assertTrue(row(list, 0).findViewById(R.id.tv_btn_edit).isEnabled());

        host.click(row(list, 0));
        host.follow(3000);
        host.settleUntil(() -> host.screenTexts().contains("金卡"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("会员卡详情", "8.5", "永久有效")));
        host.back();

        // The list Activity is still in place after the detail is closed, so the same first row's
        // top-up button is reached without reloading.
        host.click(row(list, 0).findViewById(R.id.btn_top_up));
        host.follow(3000);
        host.click(R.id.rl_right);
        Activity tier = host.follow(3000);
        host.type(tier.findViewById(R.id.et_amount), "1000");
        // Saves the tier typed as 1000. After back, the tier list should show it as 1000元 under
        // 充值档次.
        host.click(R.id.rl_right);
        host.settle(300);
        host.back();
        host.settleUntil(() -> host.screenTexts().contains("1000元"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("充值档次", "1000元")));
    }

    @Test
    public void customerGivenTheMemberCardIsToppedUpInCash() {
        // Creates a 9 discount member card through DataManager. This test only needs it to exist
        // in the edit screen's picker, so the returned id is not kept.
        data.addCard(memberCard("金卡", "9")).compose(RxUtil.handleMMTCResult()).blockingFirst();
        String id = shop.addCustomer("林小姐", "13911112222");
        // One paid 128 order before the page opens. This order is what 客户数据 later shows as 面部护理,
        // 已支付 and 单数1.
        shop.payInCash(id, "", ShopRecords.item(shop.addProduct("面部护理", "128"), "面部护理", "0", "128"));
        openCustomer(id);

        host.click(R.id.rl_right);
        host.follow(3000);
        host.settle(300);
        // Opens the card picker on the edit screen and confirms with 确定. The only card created,
        // 金卡, is the one expected afterwards.
        host.click(R.id.et_vip);
        host.click("确定");
        // a tag made and chosen in 客户标签
        host.click(R.id.et_tag);
        Activity tags = host.follow(3000);
        host.click(R.id.rl_right);
        host.type(ShadowDialog.getLatestDialog().findViewById(R.id.et_flag), "敏感肌");
        host.clickInDialog("保存");
        host.settleUntil(() -> host.screenTexts().contains("敏感肌"));
        // The tag just saved is the first laid-out row. Its rb_banner selects it before back
        // returns to the edit form.
        host.click(row(tags.findViewById(R.id.rv_flag), 0).findViewById(R.id.rb_banner));
        host.back();
        // Saves the customer with its card and tag. After back the page should show the card, the
        // tag and a 0.00 balance.
        host.click(R.id.rl_right);
        host.settle(300);
        host.back();
        host.settleUntil(() -> host.screenTexts().contains("金卡"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("0.00", "敏感肌")));
        host.click("客户数据");
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("最近订单记录", "面部护理", "已支付",
                "历史消费构成", "单数1")));
        // Switches back to the basic tab, because ll_topup is looked up there.
        host.click("基本信息");

        host.click(R.id.ll_topup);
        Activity topUp = host.follow(3000);
        host.type(topUp.findViewById(R.id.et_tu_price), "1000");
        collectInCash();
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("收钱成功"));
        host.back();
        host.back();
        // 1000 paid in cash should now be the customer's balance, shown as 1000.00 beside the card
        // name.
        host.settleUntil(() -> host.screenTexts().contains("1000.00"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("林小姐", "金卡", "1000.00")));
    }

    @Test
    public void memberPaysAtTheCashierFromItsBalanceWithItsCardDiscount() {
        // String.valueOf turns whatever the call returns into the id that is given as type_id
        // below.
        String card = String.valueOf(data.addCard(memberCard("金卡", "9")).compose(RxUtil.handleMMTCResult()).blockingFirst());
        String id = shop.addCustomer("林小姐", "13911112222");
        Map<String, Object> given = new HashMap<>();
        given.put("id", id);
        given.put("username", "林小姐");
        given.put("telephone", "13911112222");
        given.put("type_id", card);
        // Saving with type_id attaches the member card to the customer. Only after this does the
        // customer detail carry the card whose card_id the recharge needs.
        data.saveCustomer(given).compose(RxUtil.handleMMTCResult()).blockingFirst();
        Map<String, Object> topUp = new HashMap<>();
        topUp.put("card_id", data.getCustomerDetail(id).compose(RxUtil.<CustomerInfolBean>handleMMTCResult()).blockingFirst()
                .getCard().getCard_id());
        topUp.put("total", "500");
        topUp.put("pay_type", "4");
        // Recharges 500 through the API so the card has a balance before the cashier opens.
        // pay_type is sent as it stands.
        data.otherRecharge(topUp).compose(RxUtil.handleMMTCResult()).blockingFirst();
        shop.addProduct("面部护理", "128");
        openCustomer(id);

        // ll_quick opens the cashier from the customer page, so the order starts with the customer
        // already chosen.
        host.click(R.id.ll_quick);
        Activity cashier = host.follow(3000);
        host.settleUntil(() -> host.screenTexts().contains("面部护理"));
        host.click(row(rightList(cashier), 0).findViewById(R.id.tv_right_dish_add));
        host.click(R.id.btn_complete);
        host.follow(3000);
        // A 9 discount on 128 takes off 128 × 0.1 = 12.80 and leaves 115.20 to pay, both shown on
        // the order.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("林小姐", "(9折)", "￥12.80", "￥115.20")));
        host.click(R.id.tv_sel_code);
        host.clickInDialog("储值余额支付");
        host.click(R.id.btn_collect_money);
        assertEquals(CardPayStateActivity.class, host.follow(3000).getClass());
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("收钱成功"));
        host.back();
        host.back();
        host.back();
        // Three backs close the pay result, the order and the cashier to return to the customer
        // page. There the balance should read 500 − 115.20 = 384.80.
        host.settleUntil(() -> host.screenTexts().contains("384.80"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("384.80"));
    }

    @Test
    public void cardItemDraftIsSavedThenPublishedAndShownInItsTab() {
        shop.addProduct("面部护理", "128");
        // Up "0" and empty projects make a draft with no items. It is listed under 待发布 and is not
        // yet complete.
        data.addCardApp(ShopRecords.json(cardItem("0", ""))).compose(RxUtil.handleMMTCResult()).blockingFirst();
        Activity cards = openHome("卡项管理");
        host.settle(500);
        host.click("待发布");
        host.settleUntil(() -> host.screenTexts().contains("美白年卡"));
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("有效期：180天", "￥199", "￥299")));

        host.click(draftRow(cards));
        Activity form = host.follow(3000);
        // The form loads asynchronously, so the wait is for the name field before the days and the
        // day radio button are checked against effective 180 and day_type 0.
        host.settleUntil(() -> "美白年卡".equals(form.<EditText>findViewById(R.id.et_card_name).getText().toString()));
        assertEquals("180", form.<EditText>findViewById(R.id.et_card_day).getText().toString());
        assertTrue(form.<RadioButton>findViewById(R.id.rb_day).isChecked());
        host.type(form.findViewById(R.id.et_card_chird_name), "全年美白护理");
        // Saves only the subtitle change. After back, the draft list shows the new subtitle.
        host.click(R.id.btn_card_save);
        host.settle(300);
        host.back();
        host.settleUntil(() -> host.screenTexts().contains("全年美白护理"));

        host.click(draftRow(cards));
        host.follow(3000);
        host.settle(500);
        host.click(R.id.rl_card_add_obj);
        Activity projects = host.follow(3000);
        host.settleUntil(() -> host.screenTexts().contains("面部护理"));
        // Ticks the first laid-out project. After 保存 and back, the form marks the projects as 已完善,
        // which publishing goes on to use.
        host.click(row(projects.findViewById(R.id.content_recy_view), 0).findViewById(R.id.checkBox));
        host.click("保存");
        host.back();
        assertTrue(host.screenTexts().toString(), host.screenTexts().contains("已完善"));
        host.click(R.id.btn_card_publish);
        host.follow(3000);
        host.back();
        host.settle(500);
        host.click("已上架");
        // the page still shows what it loaded when the screen opened: pulled down, it loads again
        Fragment onSale = ((CardManageListActivity) cards).getSupportFragmentManager().getFragments().get(0);
        onSale.getView().<SmartRefreshLayout>findViewById(R.id.smart_refresh_layout).autoRefresh();
        host.settleUntil(() -> host.screenTexts().contains("美白年卡"));
        // The discount asserted beside the item comes from the 199 price against the 299 market
        // price, and 180 from the effective days.
        assertTrue(host.screenTexts().toString(), host.screenTexts().containsAll(Arrays.asList("美白年卡", "有效期：180天", "6.7折")));
    }

    /** The customer's detail, as the customer page (a web page of the platform) opens it through the app's router. */
    private void openCustomer(String id) {
        // Going home first puts the detail screen on top of the main screen, so later backs return
        // there.
        host.home();
        // The same customer id is passed under both extras that the detail screen reads.
        host.start(new Intent(RuntimeEnvironment.getApplication(), CustomerDetailActivity.class)
                .putExtra("id", id).putExtra("member_id", id));
        // Waits for the name 林小姐 itself, so this helper only suits tests whose customer has that
        // name.
        host.settleUntil(() -> host.screenTexts().contains("林小姐"));
    }

    /** On 查找客户: opens the customer's row (unless it is still open, back on the same list) and the card item bought. */
    private void openCardItem(Activity customers) {
        host.settleUntil(() -> host.screenTexts().contains("林小姐"));
        // If the card item is already on screen, the customer's row is still open and clicking it
        // again is skipped.
        if (!host.screenTexts().contains("美白年卡")) {
            host.click(row(customers.findViewById(R.id.recy_view), 0));
        }
        host.click("美白年卡");
        host.follow(3000);
        host.settleUntil(() -> host.screenTexts().contains("可用项目"));
    }

    /** At the cashier: one service ordered, to be paid this way, on the screen that takes the money. */
    private Activity orderOneService(String payWay) {
        // Adds the product itself, so callers must not add 面部护理 again or the list would show two
        // rows.
        shop.addProduct("面部护理", "128");
        Activity cashier = openHome(R.id.ll_verify_record);
        host.settleUntil(() -> host.screenTexts().contains("面部护理"));
        host.click(row(rightList(cashier), 0).findViewById(R.id.tv_right_dish_add));
        host.click(R.id.btn_complete);
        host.follow(3000);
        host.click(R.id.tv_sel_code);
        // Leaves the pay way chosen on the order screen. The returned cashier is the product list
        // underneath, used later for its tv_cv_num badge.
        host.clickInDialog(payWay);
        return cashier;
    }

    /** On the cashier's order: picks the customer in the customer list, back on the order. */
    private void pickCustomer(String name) {
        host.click(R.id.tv_sel_client);
        Activity pick = host.follow(3000);
        host.settleUntil(() -> host.screenTexts().contains(name));
        // Takes the first laid-out row once the name shows, so the name must belong to the only or
        // first customer in the list.
        host.click(row(pick.findViewById(R.id.recy_view), 0));
        host.back();
    }

    /** On the cashier's order: a lower price agreed, typed on the discount screen, back on the order. */
    private void lowerThePrice(String price) {
        host.click(R.id.tv_change_price);
        Activity coupon = host.follow(3000);
        // rb_change switches the discount screen to a changed price before the price field is
        // typed into. The right-hand button confirms it.
        host.click(coupon.<RadioButton>findViewById(R.id.rb_change));
        host.type(coupon.findViewById(R.id.et_change_price), price);
        host.click(R.id.rl_right);
        host.back();
    }

    /** Chooses cash on the screen asking for the money, collects it and settles the amount asked on the keypad. */
    private void collectInCash() {
        host.click(R.id.tv_sel_code);
        host.clickInDialog("现金");
        host.click(R.id.btn_collect_money);
        assertEquals(QuickPaymentOtherActivity.class, host.follow(3000).getClass());
        host.settle(300);
        // Settles without typing, so the amount already filled in is what gets paid. The wait ends
        // once 收钱成功 is shown.
        host.click(R.id.tv_settlement);
        host.settleUntil(() -> host.screenTexts().contains("收钱成功"));
    }

    /** A card item as its form sends it (up 1 publishes it), with its projects as the project screen gives them. */
    private static String cardItem(String up, String projects) {
        // Builds the card item as a JSON string. The projects are added as a string property, so
        // the text carries them escaped, not as a nested object.
        JsonObject card = new JsonObject();
        card.addProperty("up", up);
        card.addProperty("card_name", "美白年卡");
        card.addProperty("card_title", "全年美白");
        card.addProperty("card_type_name", "年卡");
        // With day_type 0 and effective 180, the draft test expects the list to show 有效期：180天.
        card.addProperty("day_type", 0);
        card.addProperty("effective", "180");
        card.addProperty("num", 100);
        card.addProperty("price", "199");
        card.addProperty("market_price", "299");
        card.addProperty("cover", "");
        card.addProperty("items", projects);
        card.addProperty("intro", "");
        card.addProperty("is_coupon", 0);
        card.addProperty("use_type", 0);
        return card.toString();
    }

    /** The last row of a list that shows this text. */
    private View rowShowing(RecyclerView list, String text) {
        // Checks every laid-out child and keeps the last match, so the result is null when no row
        // shows the text.
        View found = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                found = list.getChildAt(i);
            }
        }
        return found;
    }

    private static boolean shows(View view, String text) {
        // Any TextView, including an EditText or RadioButton, matches only on its exact whole text
        // and is not searched further.
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        // Goes depth-first into each ViewGroup's children and returns at the first match. A view
        // that is neither a TextView nor a group returns false.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    private View draftRow(Activity cards) {
        // Takes the last fragment the manager holds as the draft page, once 待发布 has been clicked,
        // and the first row of its rv list.
        List<Fragment> pages = ((CardManageListActivity) cards).getSupportFragmentManager().getFragments();
        return row(pages.get(pages.size() - 1).getView().findViewById(R.id.rv), 0);
    }

    /** A row of a list as the screen lays it out. */
    private View row(RecyclerView list, int position) {
        // The position counts the child views the list has laid out, not adapter positions. It
        // gives null past the last laid-out row.
        return list.getChildAt(position);
    }

    private static Map<String, Object> memberCard(String name, String discount) {
        Map<String, Object> card = new HashMap<>();
        card.put("card_name", name);
        card.put("background_id", "");
        // Sent with quota "0", an empty background and an empty card_id, alongside the given name
        // and discount.
        card.put("quota", "0");
        card.put("discount", discount);
        card.put("tips", "");
        card.put("card_id", "");
        return card;
    }

    /** The main screen's home tab, and the screen one of its entries opens. */
    private Activity openHome(int entry) {
        // Each call starts from the home tab, so the entry id or text must be one that the home
        // tab shows.
        host.home();
        host.click(entry);
        return host.follow(3000);
    }

    private Activity openHome(String entry) {
        // Same as the id overload, but the entry is found by its visible text.
        host.home();
        host.click(entry);
        return host.follow(3000);
    }

    private static RecyclerView rightList(Activity cashier) {
        // The cashier's first fragment holds the right-hand product list. The cast fails if the
        // Activity is not QuickOrderActivity.
        return ((QuickOrderActivity) cashier).getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.recy_view);
    }
}
