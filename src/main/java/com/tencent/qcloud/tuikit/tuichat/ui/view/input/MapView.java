/*
 * Declares an empty public class with no fields or methods.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

public class MapView {
}
