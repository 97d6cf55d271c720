package s;

import java.util.LinkedHashMap;

/**
 * A map whose entries are also read by index, in the order their keys were first put; d is
 * the size.
 */
public class h_2<K, V> {
    public final LinkedHashMap<K, V> map;
    public int d;

    public h_2() {
        this(0);
    }

    public h_2(int capacity) {
        this.map = new LinkedHashMap<K, V>(capacity);
    }

    public V put(K key, V value) {
        V old = this.map.put(key, value);
        this.d = this.map.size();
        return old;
    }

    public K c(int index) {
        return (K) this.map.keySet().toArray()[index];
    }

    public V e(int index) {
        return this.map.get(c(index));
    }

    @Override
    public String toString() {
        return this.map.toString();
    }
}
