// Stand-in for Realm Java (io.realm), which needs its native library, annotation processor and bytecode
// transformer and so cannot run on the JVM: only what this app calls, backed by an in-memory store.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** A query over one model class; each condition matches a field's value by reflection. */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * Any field type is accepted here, and a non-String field then never matches; Realm throws
     * IllegalArgumentException for a type mismatch.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        field(fieldName);
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    /** Live results: they are evaluated again on every read, so they follow later writes. */
    public RealmResults<E> findAll() {
        return new RealmResults<>(this);
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    List<E> find() {
        List<E> found = new ArrayList<>();
        for (E object : realm.snapshot(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        return found;
    }

    Realm getRealm() {
        return realm;
    }

    private boolean matches(E object) {
        for (int i = 0; i < fieldNames.size(); i++) {
            Object actual = Realm.read(field(fieldNames.get(i)), object);
            Object expected = values.get(i);
            if (expected == null ? actual != null : !expected.equals(actual)) {
                return false;
            }
        }
        return true;
    }

    private Field field(String fieldName) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(fieldName)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + clazz.getSimpleName() + "'.");
    }
}
