/*
 * Bundles bank, identity, license, member and shop records into one immutable value.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class ShopRegisterInfoBean(
        val bank: YlBankBean,
        val identity: IdentityBean,
        val license: LicenseBean,
        val member: MemberBean,
        val shop: ShopBean
)
