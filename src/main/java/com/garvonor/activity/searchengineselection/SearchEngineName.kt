/*
 * Constant names are stored as the pick and read back with valueOf, so renaming one breaks stored
 * picks; each searchUrl ends where the encoded query is appended.
 */
package com.garvonor.activity.searchengineselection

/**
 * The search engines the user can pick, with the home page the browser opens on and the address
 * it searches with.
 */
enum class SearchEngineName(val homeUrl: String, val searchUrl: String) {
    GOOGLE("https://www.google.com", "https://www.google.com/search?q="),
    YANDEX("https://yandex.com", "https://yandex.com/search/?text="),
    DUCK_DUCK_GO("https://duckduckgo.com", "https://duckduckgo.com/?q="),
    BING("https://www.bing.com", "https://www.bing.com/search?q=")
}
