// Stand-in for SmartTable 2.x (huangyanbin, com.bin.david.form), which Maven Central does not serve: only what this app calls.
package com.bin.david.form.data.column;

import java.lang.reflect.Field;

/** A column titled columnName showing each row object's field fieldName. */
public class Column<T> {
    private final String columnName;
    private final String fieldName;
    private boolean fixed;
    private int minWidth;

    public Column(String columnName, String fieldName) {
        this.columnName = columnName;
        this.fieldName = fieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setFixed(boolean fixed) {
        this.fixed = fixed;
    }

    public boolean isFixed() {
        return fixed;
    }

    public void setMinWidth(int minWidth) {
        this.minWidth = minWidth;
    }

    public int getMinWidth() {
        return minWidth;
    }

    /** The text of the field in row, read by reflection through the class hierarchy; "" when absent or null. */
    public String format(Object row) {
        for (Class<?> c = row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(row);
                return value == null ? "" : String.valueOf(value);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return "";
            }
        }
        return "";
    }
}
