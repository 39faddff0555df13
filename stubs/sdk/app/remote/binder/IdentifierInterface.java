// Stand-in for an outside SDK's AIDL identifier-service interface (app.remote.binder.IdentifierInterface,
// not served here): only the Stub.asInterface lookup that StringUtils calls.
package app.remote.binder;

import android.os.IBinder;
import android.os.IInterface;

public interface IdentifierInterface extends IInterface {

    abstract class Stub {
        public static final String DESCRIPTOR = "app.remote.binder.IdentifierInterface";

        public static IdentifierInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IdentifierInterface) {
                return (IdentifierInterface) local;
            }
            return () -> binder;
        }
    }
}
