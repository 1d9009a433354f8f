// Stand-in for DSBridge-Android (wendu.dsbridge.CompletionHandler), which Maven Central does not serve.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /** Sends the final value back to the JavaScript caller. */
    void complete(T value);

    /** Sends an intermediate value; the JavaScript callback stays registered. */
    void setProgressData(T value);
}
