/*
 * A material record with an id, a thumbnail URL and a video URL, all nullable.
 */
package com.frame.common.entity

class PddMaterialEntity {
    var  id: String? = null
    var thumbnail_url: String? = null;
    var video_url: String? = null;
}
