package com.melmelin.joyphotos.fragement;

/**
 * The coasters page of NavigationMain; PrintSizeFragement picks its list by "position_number".
 */
public class CoastersFragement extends PrintSizeFragement {
}
