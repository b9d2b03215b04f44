// Stand-in for the MVVM framework's (obfuscated) event bus, on RxJava.
package me.goldze.mvvmhabit.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class OooO0O0 {

    private static final OooO0O0 INSTANCE = new OooO0O0();
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static OooO0O0 OooO00o() {
        return INSTANCE;
    }

    /** Posts an event to every subscriber. */
    public void OooO0O0(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }
}
