package com.lanberel.beautytreasure.mvp.model.bean;

/**
 * Result of uploadFiles; the caller reads no field of it.
 */
public class UpdateImagesBean {
}
