package com.melmelin.joyphotos.fragement;

/**
 * The small prints page of NavigationMain; PrintSizeFragement picks its list by "position_number".
 */
public class SmallPrintsFragement extends PrintSizeFragement {
}
