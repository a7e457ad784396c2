/*
 * Builds a favicon address from a page URL, keeping its scheme and host and dropping the path,
 * port and query.
 */
package com.garvonor.util

import android.net.Uri

object WebHelper {
    /** The site icon address of the page's host, or null when the URL has no host. */
    fun getFaviconUrl(url: String?): String? {
        val uri = Uri.parse(url ?: return null)
        val host = uri.host ?: return null
        return "${uri.scheme ?: "http"}://$host/favicon.ico"
    }
}
