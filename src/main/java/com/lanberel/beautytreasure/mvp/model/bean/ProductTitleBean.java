package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Commodity count entry; callers only count the list and read no field.
 */
public class ProductTitleBean {
}
