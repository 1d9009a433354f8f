// Stand-in for Realm Java (io.realm), which needs its native library, annotation processor and bytecode
// transformer and so cannot run on the JVM: only what this app calls, backed by an in-memory store.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A Realm: objects copied into it are stored per model class, in memory, under the configuration's
 * name. Writes must happen inside a transaction, as with Realm.
 */
public class Realm {

    private static final Map<String, Realm> INSTANCES = new HashMap<>();

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Realm needs the application context before the first Realm is opened; the in-memory store needs nothing from it.
     */
    public static void init(android.content.Context context) {
    }

    /**
     * One Realm per name is shared by every thread and is never closed here, whereas Realm hands
     * each thread its own reference-counted instance that must be closed.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (INSTANCES) {
            Realm realm = INSTANCES.get(configuration.getRealmFileName());
            if (realm == null) {
                realm = new Realm(configuration);
                INSTANCES.put(configuration.getRealmFileName(), realm);
            }
            return realm;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * A second beginTransaction throws here even when it comes from another thread; Realm throws
     * only on the same thread and makes other threads wait for the write lock.
     */
    public synchronized void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
    }

    public synchronized void commitTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        // If execute throws, the finally block still commits and the writes made so far stay;
        // Realm's executeTransaction cancels the transaction instead and then rethrows.
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /**
     * Stores a copy of the object and returns that copy, which this Realm manages. A second object
     * with the same primary key is refused, as Realm does.
     */
    public synchronized <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        List<RealmModel> table = table(object.getClass());
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object value = read(key, object);
            for (RealmModel stored : table) {
                if (value == null ? read(key, stored) == null : value.equals(read(key, stored))) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value);
                }
            }
        }
        // The copy is shallow, so linked objects and lists are shared with the original instead of
        // being copied into the Realm as Realm does, and its fields can later be set outside a
        // transaction, which a managed Realm object refuses.
        E copy = copy(object);
        if (copy instanceof RealmObject) {
            ((RealmObject) copy).realm = this;
        }
        table.add(copy);
        return copy;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** The stored objects of one class, in insertion order: a snapshot taken now. */
    synchronized <E extends RealmModel> List<E> snapshot(Class<E> clazz) {
        List<E> result = new ArrayList<>();
        for (RealmModel stored : table(clazz)) {
            result.add(clazz.cast(stored));
        }
        return result;
    }

    synchronized void delete(RealmModel object) {
        checkInTransaction();
        List<RealmModel> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                if (object instanceof RealmObject) {
                    ((RealmObject) object).realm = null;
                }
                return;
            }
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    private List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        return table;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : fields(object.getClass())) {
                field.set(copy, field.get(object));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A Realm model needs a public no-argument constructor: " + object.getClass(), e);
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
