/*
 * An empty class; instances hold no data and define no behaviour.
 */
package com.teltavik.pmvideo.ui.newpage.entity

class ClassifyFilterEntity
