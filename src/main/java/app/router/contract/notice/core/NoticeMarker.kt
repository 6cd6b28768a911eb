/*
 * Declares a member-less interface that other types can implement as a marker.
 */
package app.router.contract.notice.core

interface NoticeMarker {}
