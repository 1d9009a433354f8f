// Stand-in for BRVAH 2.x (com.chad.library.adapter.base, CymChad BaseRecyclerViewAdapterHelper), which Maven Central does not serve: only what this app calls.
package com.chad.library.adapter.base.entity;

/** An item of BaseSectionQuickAdapter: either a section header with its title, or a row wrapping t. */
public abstract class SectionEntity<T> {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
        this.t = null;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
