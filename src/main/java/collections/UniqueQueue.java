/*
 * Keeps a FIFO queue in a linked list that rejects duplicates: addIfAbsent checks contains (an
 * equals-based linear scan) before appending, and removeHead polls, giving null when empty.
 */
package collections;

import java.util.LinkedList;

// 要素をユニークなキューとして集めるクラスです。
public class UniqueQueue<T> {
  public final LinkedList<T> items;

  // インスタンスを構築します。
  public UniqueQueue() { items=new LinkedList<T>(); }

  // 要素がまだ含まれていなければキューの末尾に追加します。
  public boolean addIfAbsent(T o) {
    if (contains(o)) return(false);
    return(items.add(o));
  }

  // 要素をキューの先頭から削除します。
  public T removeHead() {
    return(items.poll());
  }

  // キューを空にします。
  public void clear() {
    items.clear();
  }

  // このコレクションにオブジェクトが含まれているか確認します。
  public boolean contains(T o) {
    return(items.contains(o));
  }
}
