/*
 * Holds a wallpaper's id, url and ratings read from JSON, skipping unknown properties; equals and
 * hashCode use only the id.
 */
package com.telrivio.unsplashed.datasource

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
open class Wallpaper: Comparable<Wallpaper> {
    var id: String? = null
    var url: String? = null
    var rating: Int = 0
    var reversedRating: Int = 0
    override fun toString(): String{
        return "Wallpaper(id=$id, url=$url, rating=$rating)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        val wallpaper = other as Wallpaper
        return id == wallpaper.id
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

    /**
     * Orders ascending by reversedRating alone, so a sort puts the lowest reversedRating first.
     */
    override fun compareTo(other: Wallpaper): Int {
        return reversedRating.compareTo(other.reversedRating)
    }
}
