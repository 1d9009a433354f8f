/*
 * Cell subclass with no members; each constructor passes its arguments unchanged to Cell.
 */
package com.lanberel.beautytreasure.mvp.model.bean

class RowHeader : Cell {
    constructor(id: String) : super(id)
    constructor(id: String, data: String) : super(id, data)
}
