// Stand-in for Realm Java (io.realm), which needs its native library, annotation processor and bytecode
// transformer and so cannot run on the JVM: only what this app calls, backed by an in-memory store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The objects a query matches, read again from the Realm on every access, as Realm's live results are. */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final RealmQuery<E> query;

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    @Override
    public E get(int location) {
        return query.find().get(location);
    }

    @Override
    public int size() {
        return query.find().size();
    }

    public boolean deleteAllFromRealm() {
        // With no matches this returns false even outside a transaction; Realm's
        // deleteAllFromRealm throws then.
        List<E> found = query.find();
        for (E object : found) {
            query.getRealm().delete(object);
        }
        return !found.isEmpty();
    }
}
