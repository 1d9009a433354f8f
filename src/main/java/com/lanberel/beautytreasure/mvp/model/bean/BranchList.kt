/*
 * Wraps a mutable list of BranchBean under the branchBankList key.
 */
package com.lanberel.beautytreasure.mvp.model.bean

data class BranchList (val branchBankList: MutableList<BranchBean>)
