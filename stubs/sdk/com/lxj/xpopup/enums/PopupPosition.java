// Stand-in for the XPopup SDK, which no registry here serves: only the members the app calls.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
