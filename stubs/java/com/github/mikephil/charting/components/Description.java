// Stand-in for MPAndroidChart 3.1 (PhilJay, com.github.mikephil.charting), which Maven Central does not serve: only what this app calls.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
