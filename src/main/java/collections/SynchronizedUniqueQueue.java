package collections;

// 要素をユニークな FIFO キューとして原子的に追加/削除できるクラスです。
public class SynchronizedUniqueQueue<T> extends UniqueQueue<T> {
  /**
   * Add, remove, clear and contains all lock this one object, so the check-then-add in addIfAbsent
   * cannot interleave with them.
   */
  public final Object lock=new Object();

  // インスタンスを構築します。
  public SynchronizedUniqueQueue() { super(); }

  // 要素をキューの先頭から削除します。
  @Override
  public T removeHead() {
    synchronized (lock) {
      return(super.removeHead());
    }
  }

  // キューを空にします。
  @Override
  public void clear() {
    synchronized (lock) {
      super.clear();
    }
  }

  // このコレクションにオブジェクトが含まれているか確認します。
  @Override
  public boolean contains(T o) {
    synchronized (lock) {
      return(super.contains(o));
    }
  }

  // 要素をキューの末尾に追加します。
  @Override
  public boolean addIfAbsent(T o) {
    synchronized (lock) {
      return(super.addIfAbsent(o));
    }
  }
}
