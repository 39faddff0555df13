package d.c.a.reader.rx;

import e.a.n;
import e.a.s;
import e.a.t;

public final class IoToMainTransformer implements t {
    public static final IoToMainTransformer INSTANCE = new IoToMainTransformer();

    /**
     * Subscribes on one scheduler and delivers results on another, the main thread for this
     * transformer.
     */
    @Override // e.a.t
    public final s a(n nVar) {
        return nVar.subscribeOn(e.a.j0.a.c).observeOn(e.a.c0.a.a.b());
    }
}
