/*
 * A table column header cell; it inherits all of Cell's behaviour but takes only String content.
 */
package com.lanberel.beautytreasure.mvp.model.bean

class ColumnHeader : Cell {

    constructor(id: String) : super(id)

    constructor(id: String, data: String) : super(id, data)

}
