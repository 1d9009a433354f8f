// Stand-in for DSBridge-Android (wendu.dsbridge.OnReturnValue), which Maven Central does not serve.
package wendu.dsbridge;

public interface OnReturnValue<T> {
    void onValue(T value);
}
