// Stand-in for the shop's backend: the route table of ShopBackend, one line for each path APIServer calls.
package backend;

import com.google.gson.JsonObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each line: path, kind, shape of data, auth, collection, id field, fields.
 * <ul>
 * <li>path: as APIServer writes it, without its query; matched without leading slash and case.</li>
 * <li>kind: what ShopBackend.Call does. create/update/delete/detail/list work on the collection's records (create
 * updates the record whose id the app sends, as it does when it edits one; put is create keeping the key sent as the
 * record's id); get/set/setkv work on the collection's single record (the shop's settings); report computes figures
 * from collections; login/register/session/me/logout/password/reset/rebind/profile work on accounts (profile keeps
 * what the app sends, such as its step, on the account); sms issues a code
 * (printed to the log), verify checks it; pending answers that the step needs an outside party (named in the
 * collection column) and is not done; upload keeps images (under the key sent, else a new name) and answers their
 * URLs; fn hands the call to the static method Class.method that the collection column names (a class of this
 * package taking a ShopBackend.Call), for answers the other kinds can't shape.</li>
 * <li>shape: data the app reads: O object, L list, P NewPageBase page, S string (a create answers its id),
 * B boolean.</li>
 * <li>auth: + needs the token in Authorization (else status 202), - open.</li>
 * <li>id field: the parameter naming the record (records carry it and "id").</li>
 * <li>fields, comma-separated: for list, the parameters that filter when sent; elsewhere the required parameters.
 * name=value sets that field on what a call writes (now: the time of the call), or filters a list (*: any non-empty
 * value, ~value: one starting with it, $name: the parameter sent, today: a time of today); for report it is a figure (see ShopBackend.Call#report). @name makes a list answer that field of each
 * record, split at commas. out&lt;in shapes what get/detail/list answer: field out (dotted for nesting) is the stored
 * field in; in[] splits it at commas into a list, in[0] takes the first of those, in{} reads the JSON text the
 * app sent in it, in@collection is the record of that collection whose id the field holds.</li>
 * </ul>
 */
final class Routes {

    static final String[] TABLE = {
        // accounts, codes, version
        "newmeimei/shopapi/login                    login    O - -            -     username,password",
        "shopapi/login/login                        login    O - -            -     username,password",
        "newmeimei/shopapi/register                 register O - -            -     telephone,code",
        "newmeimei/shopapi/flashLogin               pending  O - 运营商一键登录   -     -",
        "newmeimei/shopapi/loginValidate            session  O + -            -     -",
        "newmeimei/shopapi/loginValidate2           session  S + -            -     -",
        "shopapi/my/my_info                         fn       O + Menus.myInfo -     -",
        "shopapi/shop/getBindedPhone                me       S + -            -     -",
        "shopapi/login/logoff                       logout   O + -            -     -",
        "shopapi/login/u_load                       logout   O + -            -     -",
        "shopapi/Editpwd/login                      password O + -            -     password",
        "newmeimei/shopapi/public/saveData          profile  O + -            -     -",
        "shopapi/pwd/edit                           reset    O - -            -     phone,code,pwd",
        "shopapi/shop/changeBindedPhone             rebind   O + -            -     telephone,code",
        "shopapi/shop/checkCodeAndBinedphone        verify   O + -            -     telephone,code",
        "newmeimei/shopapi/sms/send                 sms      O - -            -     telephone",
        "newmeimei/shopapi/registerSms              sms      O - -            -     telephone",
        "shopapi/pwd/getCheckCode_f                 sms      O - -            -     phone",
        "api/index/getCheckCode                     sms      O - -            -     telephone",
        "newmeimei/shopapi/payment/sendSms          sms      O + -            -     userMobile",
        "shopapi/my/getCheckCode                    sms      O + -            -     -",
        "shopapi/Finance/sendSMS                    sms      O + -            -     -",
        "shopapi/pwd/checkCode                      verify   O - -            -     phone,code",
        "newmeimei/shopapi/sms/checkCode            verify   O - -            -     telephone,code",
        "shopapi/shop/checkCode                     verify   O + -            -     code",
        "shopapi/shop/changeServicePhone            fn       O + Menus.servicePhone - telephone,code",
        "shopapi/Finance/verifyCode                 verify   O + -            -     code",
        "newmeimei/shopapi/public/version           version  O - -            -     -",
        // outside parties: payment, bank, OCR and identity checks, WeChat codes
        "shopapi/pay/getWxPayInfoOfBuyNow           pending  O + 微信支付        -     -",
        "shopapi/Express_order/payOrder             pending  O + 支付通道        -     -",
        "shopapi/Express_order/setPaymentcode       pending  O + 支付通道        -     -",
        "shopapi/Express_order/verifyPay            pending  O + 支付通道        -     -",
        "shopapi/Membercards/payResult              pending  O + 支付通道        -     -",
        "shopapi/Membercards/rechargeCard           pending  O + 支付通道        -     -",
        "newmeimei/shopapi/payment/userRegister     pending  O + 支付通道        -     -",
        "newmeimei/shopapi/shop2/openCashier        pending  O + 支付通道        -     -",
        "newmeimei/shopapi/pay/payEdition           pending  O + 微信支付        -     -",
        "newmeimei/shopapi/pay/upgradeEdition       pending  O + 微信支付        -     -",
        "newmeimei/shopapi/shop2/requestAccountVerify pending O + 银联账户验证    -     -",
        "newmeimei/shopapi/shop2/companyAccountVerify pending O + 银联账户验证    -     -",
        "newmeimei/shopapi/shop2/companyAccountVerify2 pending O + 银联账户验证   -     -",
        "shopapi/shop/applyCash                     pending  O + 银行提现        -     -",
        "shopapi/Finance/verifySecure               pending  O + 银行提现        -     -",
        "shopapi/Finance/verifySecure1              pending  O + 银行提现        -     -",
        "shopapi/Finance/withdrawalsCompute         pending  O + 银行提现        -     -",
        "shopapi/Finance/verifyIdentity             pending  O + 身份核验        -     -",
        "newmeimei/shopapi/shop2/checkOcr           pending  O + OCR识别        -     -",
        "shopapi/shop/showQrcodeApp                 pending  S + 微信小程序码    -     -",
        "shopapi/shop/showQrcodeBuy                 pending  O + 微信小程序码    -     -",
        "shopapi/shop/get_img                       pending  S + 微信小程序码    -     -",
        "services/uploader/uploadImg                upload   S + -            -     -",
        "services/uploader/uploadImgs               upload   O + -            imgs  -",
        // the shop's picture storage at Constants.QN_HOST (Qiniu's stand-in posts each file there with its key and token)
        "api/test_qn/getToken                       fn       O + Uploads.token -    -",
        "files/                                     upload   S - -            -     token,key",
        // the shop and its settings
        "newmeimei/shopapi/shop2/getShopAll         fn       O + Shops.shopAll -    -",
        "shopapi/login/check_examine                fn       S + Shops.examine -    -",
        "shopapi/shop/getRegisterInfo               report   O + -            -     nickname=one:shop.shop_name,major_business=one:shop.major_business,address=one:shop.address,cover=one:shop.cover,license_code=one:license.license_code,legal_username=one:license.legal_username,legal_telephone=one:identity.legal_telephone,legal_identity=one:identity.legal_identity",
        "newmeimei/shopapi/shop3/editShop           set      O + shop         -     -",
        "newmeimei/shopapi/shop2/editShop           fn       O + Shops.submitShop -  -",
        "shopapi/shop/setIntro                      set      O + shop         -     -",
        "shopapi/shop/setIntroApp                   set      O + shop         -     -",
        "shopapi/shop/saveAddr                      fn       O + Store.position - latitude,longitude",
        "shopapi/shop_manager/saveDetailAddr        set      O + shop         -     address",
        "shopapi/shop/changeServicePhone2           fn       O + Menus.serviceTel -   telephone",
        "shopapi/shop_manager/setCover              set      B + shop         -     cover",
        "shopapi/shop_manager/saveImgSrcs           set      O + shop         -     img_srcs",
        "newmeimei/shopapi/shop3/editLicense        set      O + license      -     -",
        "newmeimei/shopapi/shop2/editLicense        fn       O + Shops.submitLicense - -",
        "newmeimei/shopapi/shop3/editIdentityBank   set      O + identity     -     -",
        "newmeimei/shopapi/shop2/editIdentityBank   set      O + identity     -     -",
        "newmeimei/shopapi/shopCode/getLegal        report   O + -            -     legal_username=one:identity.legal_username,shop_name=one:shop.shop_name,cover=one:shop.cover",
        "newmeimei/shopapi/shop2/editShopBank       set      O + bank         -     -",
        "shopapi/money/saveBank                     set      O + bank         -     -",
        "shopapi/money/getBank                      get      O + bank         -     -",
        "newmeimei/shopapi/payment/getChannelStatus fn       O + Shops.channelStatus - -",
        "shopapi/shop/getAllTags                    get      O + shop_tags    -     my_tags<tags[],hot_tags<hot_tags[]",
        "shopapi/shop/setShopTags                   set      O + shop_tags    -     tags",
        "shopapi/shop/getScheduleTimes              get      O + schedule     -     time_info.open_starttime<start_time,time_info.open_endtime<end_time,days<days[]",
        "shopapi/shop/setScheduleTimes              set      O + schedule     -     -",
        "shopapi/indx/getSwitch                     get      O + switches     -     -",
        "shopapi/indx/setSwitch                     setkv    O + switches     -     switch_name,switch_value",
        "newmeimei/shopapi/device/getAll            fn       O + Notices.devices -  -",
        "newmeimei/shopapi/device/update            fn       O + Notices.inform -   id,command",
        "newmeimei/shopapi/shopCode/getCodeAll      fn       O + Notices.codes -    -",
        "newmeimei/shopapi/shopCode/checkCode       fn       O + Notices.checkCode - code",
        "newmeimei/shopapi/shopCode/bindCode        fn       O + Notices.bindCode - code",
        "shopapi/Indx/setModule                     fn       O + Menus.setModules - -",
        "shopapi/Finance/saveSecure                 set      O + finance      -     secureid",
        "shopapi/Lock/sharePopup                    fn       O + Notices.sharePopup -  -",
        "shopapi/share_recruit/getIndex             get      O + recruit      -     -",
        "newmeimei/shopapi/shop2/getStatus          me       O + -            -     -",
        "newmeimei/shopapi/shop2/getStatusFind      fn       O + Shops.statusFind - -",
        "newmeimei/shopapi/edition/getAll           fn       O + Menus.versions -   -",
        "newmeimei/shopapi/shop2/branch_bank_list   report   O + -            -     branchBankList=list:branches",
        "shopapi/shop/picFigure                     fn       L + Store.albums id    -",
        "shopapi/shop/setAsImageTypeCover           put      S + albums       type_id type_id,cover",
        "shopapi/shop_manager/setPicsOfType         put      S + pics         type_id type_id,img_srcs",
        "shopapi/shop_manager/picsOfType            list     L + pics         type_id type_id,@img_srcs",
        "shopapi/shop/feedback                      create   S + feedback     id    -",
        "shopapi/Indx/clickModule                   create   S + clicks       id    module_id",
        // reference lists the shop does not write (they stay empty here)
        "newmeimei/shopapi/shop2/getBank            list     L + bank_names   id    -",
        "shopapi/shop2/get_city                     list     L + cities       id    -",
        "newmeimei/wap/area/getArea3                list     L + areas        id    -",
        "newmeimei/shopapi/shop2/categoryParent     list     L + categories   id    -",
        "newmeimei/shopapi/edition/getModulenew     fn       L + Menus.groups id    -",
        "shopapi/Indx/getModule                     list     L + modules      id    -",
        "shopapi/Indx/getShopmodule                 list     L + shop_modules id    -",
        "newmeimei/shopapi/edition/getShopmodulenew fn       L + Menus.home   id    -",
        "shopapi/Shop2/getPoster                    list     L + poster_options id  -",
        "shopapi/Product/getTypelist                list     L + product_types id   -",
        "shopapi/Express_order/TypeList             fn       L + Cashier.typeList -   -",
        "shopapi/Product/getTwoType                 list     L + library_types id   -",
        "shopapi/Product/getThreeType               list     L + library_types id   category_id",
        "shopapi/order_card/get_cover               list     L + covers       id    -",
        "shopapi/Membercards/cardBackgrounds        list     L + card_backgrounds id -",
        "shopapi/Activity/getActivityType           list     L + activity_types id  -",
        "shopapi/Activity/backType                  list     L + back_types   id    -",
        "shopapi/Activity/getTempType               list     L + temp_types   id    -",
        "shopapi/Activity/templateList              list     L + templates    id    category_id",
        "shopapi/Activity/useTemplate               list     L + image_templates id category_id",
        "shopapi/Activity/style                     fn       L + Templates.style - -",
        "shopapi/Poster/getType                     list     L + poster_types id    -",
        "shopapi/Poster/getTwoStage                 list     L + poster_groups id   first",
        "shopapi/Poster/getTypeGroup                list     L + poster_groups id   first",
        "shopapi/Poster/getTypeTemplate             list     L + poster_templates id second,third",
        "shopapi/poster/recent                      list     L + poster_recent id   -",
        "shopapi/poster/lists                       list     L + poster_templates id -",
        "shopapi/poster/info                        fn       O + Templates.posterInfo - -",
        // the platform's notices (notifications, of the notify_types), each read or not in each shop
        "newmeimei/shopapi/notify/getAll            fn       P + Notices.notices -  -",
        "newmeimei/shopapi/notify/getType           list     L + notify_types id    -",
        "newmeimei/shopapi/notify/index             fn       L + Notices.latest -   -",
        // the bell's messages (messages): what happened to the shop's orders, groups and payments, read or not
        "shopapi/Message/lists                      fn       L + Notices.messages - type",
        "shopapi/Message/info                       fn       O + Notices.read -     id",
        "shopapi/Message/index                      fn       L + Notices.messageTypes - -",
        "shopapi/Message/getMsg                     fn       O + Notices.unread -   -",
        // customers and tags
        "shopapi/Customer/getTag                    list     L + tags         id    -",
        "shopapi/Customer/setTag                    create   O + tags         id    tag",
        "shopapi/Customer/editTag                   update   O + tags         id    tag",
        "shopapi/Customer/delTag                    delete   O + tags         id    -",
        "shopapi/Customer/setCustomer               create   S + customers    id    username,telephone",
        "shopapi/Customer/saveCustomer              fn       S + Cashier.saveCustomer - username,telephone",
        "shopapi/Express_order/customerList         fn       L + Cashier.customers -  -",
        "shopapi/Customer/getCustomer               fn       O + Cashier.customerDetail - id",
        "shopapi/Customer/customerData              fn       O + Cashier.customerData - member_id",
        "shopapi/Management/mgContribution          fn       L + Reports.contribution - -",
        // member cards (type 0: the shop's own, which it edits and deletes), recharge options and holders
        "shopapi/Membercards/addCard                create   S + cards        card_id type=0",
        "shopapi/Membercards/cardList               fn       L + Cards.memberCards -  -",
        "shopapi/Membercards/cardInfo               fn       O + Cards.memberCardInfo - card_id",
        "shopapi/Membercards/delCard                delete   O + cards        card_id -",
        "shopapi/Membercards/addRecharge            create   S + recharges    id    card_id",
        "shopapi/Membercards/rechargeList           fn       L + Cards.recharges -    card_id",
        "shopapi/Membercards/delRecharge            delete   O + recharges    id    -",
        "shopapi/Membercards/otherRecharge          fn       O + Cards.topUp -        card_id,total",
        // card items a customer bought at the cashier (card orders) and their use; the card types a customer can be given
        "shopapi/Express_order/cardList             fn       L + Cards.holders -      -",
        "shopapi/Express_order/cardInfo             fn       O + Cards.billInfo -     bill_id",
        "shopapi/Express_order/checkCard            fn       O + Cards.use -          bill_id",
        "shopapi/Membercards/getTypelist            list     L + cards        card_id type_id<card_id",
        // the shop's card items, by status (their tab): 2 to publish, 1 on sale, 0 off sale
        "shopapi/order_card/add_card_app            fn       S + Cards.saveCardItem - -",
        "shopapi/order_card/shop_card_info_app      fn       O + Cards.cardItemInfo - card_id",
        "shopapi/order_card/my_card                 fn       L + Cards.cardItems -    -",
        "shopapi/Change/my_card2                    fn       L + Cards.cardItems -    -",
        // products and goods
        // type is the sale tab a product shows under: 0 on sale, 1 off sale; the 审核 tab lists those not approved
        // (auth_status: 0 in review, 1 refused, 3 not submitted; 2 approved, which only the platform does)
        "shopapi/Product/addProduct                 create   S + products     id    type=1,auth_status=3,down_time=now",
        "shopapi/Product/retAdd                     create   S + products     id    type=1,auth_status=3,down_time=now",
        "shopapi/Product/upOn                       update   O + products     id    type=0,up_time=now",
        "shopapi/Product/downOn                     update   O + products     id    type=1,down_time=now",
        "shopapi/Product/toExamine                  update   O + products     id    auth_status=0",
        "shopapi/Product/revokeAuth                 update   O + products     id    auth_status=3",
        "shopapi/Product/del                        delete   O + products     id    -",
        "shopapi/Product/getProductInfo             fn       O + Stock.product id   -",
        "shopapi/Product/productList                fn       L + Stock.products id  -",
        "shopapi/Change/productList                 fn       L + Stock.products id  -",
        "shopapi/order_card/items                   list     L + products     id    item_id<id",
        "shopapi/Activity/getItem                   list     L + products     id    type=0,cover<covers[0]",
        "shopapi/Express_order/TypeItems            fn       L + Cashier.typeItems -  -",
        "shopapi/Management/mgRank                  fn       L + Reports.ranking - -",
        "shopapi/Product/getCount                   list     L + product_counts id  -",
        "shopapi/Goods/addGoods                     create   S + goods        goods_id -",
        "shopapi/Goods/getGoods                     detail   O + goods        goods_id -",
        "shopapi/Goods/delGoods                     delete   O + goods        goods_id -",
        "shopapi/Goods/goodsList                    fn       L + Stock.goods  goods_id -",
        "shopapi/Product/goodsList                  fn       L + Stock.goods  goods_id -",
        "shopapi/Product/getSource                  list     L + goods        goods_id -",
        "shopapi/depot/depotList                    fn       L + Stock.goods  goods_id -",
        "shopapi/Depot/depotDetail                  fn       O + Stock.goodsDetail goods_id -",
        "shopapi/Goods/addUnit                      create   S + units        unit_id -",
        "shopapi/Goods/getUnitList                  list     L + units        unit_id -",
        "shopapi/Goods/delUnit                      delete   O + units        unit_id -",
        // stock and bills (a bill's type is its depot_type: 0 stock-in, 1 stock-out, 2 waiting to go out, 3 stocktake)
        "shopapi/Depot/addStockType                 create   S + stock_types  id    -",
        "shopapi/Depot/stockTypeList                list     L + stock_types  id    type",
        "shopapi/Depot/delStockType                 delete   O + stock_types  id    -",
        "shopapi/Depot/addPutStock                  fn       S + Stock.addBill depot_id type=0",
        "shopapi/Depot/addOutStock                  fn       S + Stock.addBill depot_id type=1",
        "shopapi/Depot/confirmStock                 update   O + stocks       depot_id status=1",
        "shopapi/Depot/stocks                       fn       L + Stock.bills  depot_id -",
        "shopapi/Depot/goodsStocks                  fn       L + Stock.bills  depot_id -",
        "shopapi/Depot/costDetail                   list     L + stocks       depot_id goods_id",
        "shopapi/Depot/getStock                     fn       O + Stock.bill   depot_id -",
        "shopapi/Depot/getGoodsStock                fn       O + Stock.bill   depot_id -",
        "shopapi/Depot/getStockInfo                 detail   O + stocks       depot_id depot_goods<depot_goods{}",
        "shopapi/Depot/modify                       detail   O + stocks       depot_id depot_goods<depot_goods{}",
        "shopapi/Depot/addInventory                 fn       S + Stock.addBill depot_id type=3",
        "shopapi/Depot/inventoryList                fn       L + Stock.checks depot_id -",
        "shopapi/Depot/getInventory                 fn       L + Stock.checkGoods depot_id -",
        "shopapi/Depot/storageInfo                  fn       O + Stock.storage -    -",
        // orders and verification codes
        "shopapi/Express_order/addExpressOrder      fn       S + Cashier.addOrder -   -",
        "shopapi/Express_order/cashPay              fn       O + Cashier.cashPay -    id",
        "shopapi/Express_order/getExpressOrder      fn       L + Cashier.pendingOrders - -",
        "shopapi/Express_order/delExpressOrder      fn       O + Cashier.deleteOrders - id",
        "shopapi/Express_order/getOrderCount        report   O + -            -     count=count:orders?pay_status=0",
        "shopapi/shop/site                          fn       L + Orders.verifications - -",
        "shopapi/shop_manager/itemOrderList         fn       L + Orders.itemOrders -  -",
        "shopapi/shop_manager/buyOrderList          fn       L + Orders.payOrders -   -",
        "shopapi/shop_manager/cardOrderList         fn       L + Orders.cardOrders -  -",
        "shopapi/shop_manager/orderDetail           fn       O + Orders.detail -      id",
        "shopapi/verification/orderInfo             fn       O + Orders.codeInfo -    id",
        "shopapi/verification/see                   fn       O + Orders.see -         pwd",
        "shopapi/verification/verification          fn       O + Orders.verify -      id",
        "shopapi/shop_manager/groupOrderList        fn       L + Orders.groups -      -",
        "shopapi/shop_manager/groupDetail           fn       O + Orders.group -       id",
        "shopapi/shop_manager/groupMemberDetail     fn       O + Orders.groupMember - id",
        "shopapi/Commission/commissinInfo           detail   O + commissions  id    -",
        "shopapi/Commission/commissinRelevant       list     L + commissions  id    order_id",
        "shopapi/Commission/commissinList           fn       O + Notices.commissions - -",
        // staff, promotion, distribution, locked customers
        "shopapi/Express_order/employeeList         fn       L + Cashier.employees -  -",
        "shopapi/Management/mgStaff                 fn       L + Reports.staff -   -",
        "shopapi/Activity/addActivity               fn       S + Templates.addActivity - -",
        "shopapi/Activity/saveActivity              fn       O + Templates.saveActivity - -",
        "shopapi/Activity/lists                     fn       L + Templates.lists - -",
        "shopapi/Activity/getShow                   list     L + show_positions id  -",
        "shopapi/Activity/activityEdit              fn       O + Templates.activityEdit - -",
        "shopapi/Activity/draft                     fn       O + Templates.draft - -",
        "shopapi/Activity/activityCount             fn       O + Templates.activityCount - -",
        "shopapi/Activity/hide                      update   O + activities   activity_id show_status",
        "shopapi/Activity/changeStyle               update   O + activities   activity_id template_id",
        "shopapi/Activity/saveTemplate              update   O + activities   activity_id template_id",
        "shopapi/Activity/finish                    update   O + activities   activity_id is_draft=0",
        "shopapi/Activity/del                       delete   O + activities   activity_id -",
        "shopapi/Activity/getLooker                 fn       L + Templates.getLooker - -",
        "shopapi/Activity/myTemplists               fn       L + Templates.myTemplists - -",
        "shopapi/Activity/delTemp                   delete   O + activities   id    -",
        "shopapi/Distribution/distributors          list     L + distributors id    -",
        "shopapi/Distribution/distributorRank       list     L + distributors id    -",
        "shopapi/Distribution/setDistributor        update   O + distributors id    action_type",
        "shopapi/Distribution/distributorInfo       detail   O + distributors distributor_id -",
        "shopapi/Distribution/setDisproduct         create   S + disproducts  item_id -",
        "shopapi/Distribution/delDisproduct         delete   O + disproducts  item_id -",
        "shopapi/Distribution/disproductList        list     L + disproducts  item_id product_type",
        "shopapi/Distribution/disproductRank        list     L + disproducts  item_id product_type",
        "shopapi/Distribution/distributorItems      list     L + disproducts  item_id product_type",
        "shopapi/Distribution/productList           list     L + products     id    -",
        "shopapi/Distribution/productDisinfo        list     L + distributors id    -",
        "shopapi/Lock/lockList                      fn       L + Notices.locked -  -",
        "shopapi/Lock/lowerShop                     list     L + lower_shops  id    -",
        "shopapi/Lock/visitors                      list     L + visitors     id    -",
        "shopapi/Lock/saleList                      list     L + lock_sales   id    -",
        "api/img/shop_lock_user                     fn       O + Notices.shareImage - mark",
        // share pictures the backend makes (once for each record shared) and serves
        "api/img/item_img                           fn       O + Notices.itemImage - item_id",
        "api/img/card_img                           fn       O + Notices.cardItemImage - card_id",
        "shopapi/shop/get_share                     fn       O + Notices.memberCardImage - card_id",
        "api/img/shop_code                          fn       O + Notices.storeImage - -",
        "shopapi/Activity/poster                    fn       O + Notices.poster - activity_id",
        // money, withdrawals and reports
        "shopapi/money/incomeList                   report   L + -            -     days=daily:orders.total?pay_status=1",
        "shopapi/money/incomeDetailOfDate           list     L + orders       id    pay_status=1,create_time=~$date,item_list<item_list{}",
        "shopapi/money/listData                     list     L + withdrawals  id    -",
        "shopapi/money/withdrawInfo                 list     L + withdrawals  id    id",
        "shopapi/money/withdrawDetail               detail   O + withdrawals  id    -",
        "shopapi/money/withdrawStep                 detail   O + withdrawals  id    -",
        "shopapi/Finance/withdrawalsList            list     L + withdrawals  withdrawals_id -",
        "shopapi/Finance/withdrawalsInfo            detail   O + withdrawals  withdrawals_id -",
        "shopapi/Finance/contact                    fn       L + Reports.contact - -",
        "shopapi/Finance/financeList                fn       L + Reports.days -    -",
        "shopapi/Finance/financeInfo                fn       O + Reports.tradeInfo - bill_id",
        "shopapi/Finance/getTransaction             fn       O + Reports.transactions - -",
        "shopapi/Management/mgTrend                 fn       L + Reports.trend -   -",
        "shopapi/money/manage                       report   O + -            -     total=sum:orders.total?pay_status=1,withdraw=sum:withdrawals.money",
        "shopapi/Finance/financeCount               fn       O + Reports.today -   -",
        "shopapi/Finance/financeStatements          fn       O + Reports.statement - -",
        "shopapi/Finance/withdrawalsCount           fn       O + Reports.withdrawalCount - -",
        "shopapi/Management/mgCount                 fn       O + Reports.overview - -",
        "shopapi/Management/mgCustomerList          fn       O + Reports.customerChart - -",
        "shopapi/Management/mgOrderlist             fn       O + Reports.orderChart - -",
        "shopapi/Distribution/disStatistics         report   O + -            -     customervolume=count:customers,turnover=sum:orders.total?pay_status=1",
        "shopapi/Lock/gather                        fn       O + Notices.gather -   -",
        "shopapi/shop_manager/index                 fn       O + Store.index  -     -",
        "shopapi/Achievement/total                  report   O + -            -     order_num=count:orders?pay_status=1,turnover=sum:orders.total?pay_status=1",
    };

    static final class Route {
        final String kind;
        final String shape;
        final boolean auth;
        final String collection;
        final String idField;
        /** Parameter names: required ones, or for a list the ones that filter. */
        final List<String> fields = new ArrayList<>();
        /** name=value entries: values set, fixed filters, or report figures. */
        final Map<String, String> values = new LinkedHashMap<>();
        /** out<in entries: the answer's field out (dotted for nesting) is the stored field in. */
        final Map<String, String> views = new LinkedHashMap<>();
        final List<String> required;
        String pluck;
        /** The handler of a fn route. */
        private Method handler;

        Route(String[] cols) {
            kind = cols[1];
            shape = cols[2];
            auth = cols[3].equals("+");
            collection = cols[4];
            idField = cols[5].equals("-") ? "id" : cols[5];
            for (String field : cols[6].equals("-") ? new String[0] : cols[6].split(",")) {
                if (field.startsWith("@")) {
                    pluck = field.substring(1);
                } else if (field.contains("<")) {
                    views.put(field.substring(0, field.indexOf('<')), field.substring(field.indexOf('<') + 1));
                } else if (field.contains("=")) {
                    values.put(field.substring(0, field.indexOf('=')), field.substring(field.indexOf('=') + 1));
                } else {
                    fields.add(field);
                }
            }
            required = kind.equals("list") ? new ArrayList<String>() : fields;
            if (kind.equals("fn")) {
                String[] named = collection.split("\\.");
                try {
                    handler = Class.forName("backend." + named[0]).getDeclaredMethod(named[1], ShopBackend.Call.class);
                    handler.setAccessible(true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("no handler " + collection, e);
                }
            }
        }

        JsonObject handle(ShopBackend.Call call) {
            try {
                return (JsonObject) handler.invoke(null, call);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) {
                    throw (RuntimeException) e.getCause();
                }
                throw new IllegalStateException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    static Map<String, Route> load() {
        Map<String, Route> routes = new HashMap<>();
        for (String line : TABLE) {
            String[] cols = line.trim().split("\\s+");
            if (cols.length != 7) {
                throw new IllegalStateException("route line needs 7 columns: " + line + " " + Arrays.toString(cols));
            }
            routes.put(ShopBackend.normalize(cols[0]), new Route(cols));
        }
        return routes;
    }

    private Routes() {
    }
}
