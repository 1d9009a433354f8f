package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Payment detail returned by loadPayDetail; no screen reads a field of it yet.
 */
public class PayOrderDeatilBean {
}
