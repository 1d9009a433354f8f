// Stand-in for TableView 0.8 (evrencoskun, com.evrencoskun.tableview), which Maven Central does not serve: only what this app calls.
package com.evrencoskun.tableview.sort;

public interface ISortableModel {
    String getId();

    Object getContent();
}
