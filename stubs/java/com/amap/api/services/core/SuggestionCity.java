// Stand-in for AMap search's SuggestionCity (com.amap.api.services.core), part of the AMap search
// stand-in. The stand-in never suggests other cities, so no instance is made.
package com.amap.api.services.core;

public class SuggestionCity {
}
