/*
 * An empty outer class with one empty nested class, PlatfromMsgEntity.
 */
package com.teltavik.pmvideo.ui.newpage.entity

class MsgListEntity {
    class PlatfromMsgEntity
}
