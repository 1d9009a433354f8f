// Stand-in for Baidu TTS (com.baidu.tts.chainofresponsibility.logger.LoggerProxy), which Maven Central does not serve.
package com.baidu.tts.chainofresponsibility.logger;

public class LoggerProxy {
    private static boolean printable;

    public static void printable(boolean enabled) {
        // Only the flag is kept; nothing here logs.
        printable = enabled;
    }
}
