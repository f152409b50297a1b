/*
 * Generic marker interface parameterized by the built product type; declares no members.
 */
package com.ks.smart_player

interface PlayerBuilder<Product> {
}
