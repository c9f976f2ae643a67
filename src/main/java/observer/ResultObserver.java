package observer;

import rx.Subscriber;

/**
 * The bus client's subscriber: a result arrives in onNext, which hands it to onResult and
 * onSuccess; the end of the stream calls onComplete and onFinish. Callers override the pair they use.
 */
public abstract class ResultObserver<T> extends Subscriber<T> {

    @Override
    public void onNext(T result) {
        onResult(result);
        onSuccess(result);
    }

    @Override
    public void onCompleted() {
        onComplete();
        onFinish();
    }

    public void onResult(T result) {
    }

    public void onSuccess(T result) {
    }

    public void onComplete() {
    }

    public void onFinish() {
    }
}
