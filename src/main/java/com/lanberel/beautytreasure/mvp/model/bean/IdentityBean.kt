/*
 * Holds identity and legal-contact details. Its nullable String fields are var, so they may be
 * absent or set later, while id, member_id, type and status stay fixed.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class IdentityBean(
    var end_identity: String?,
    var front_identity: String?,
    var hand_identity: String?,
    val id: Int,
    val legal_email: String,
    var legal_identity: String?,
    var bank_license: String?,
    var legal_identity_date_end: String?,
    var legal_identity_date_start: String?,
    val legal_identity_type: Int,
    var legal_telephone: String?,
    val legal_username: String,
    val member_id: Int,
    val status: Int,
    val update_time: Any
)
