package com.melmelin.joyphotos.fragement;

/**
 * The laminated prints page of NavigationMain; PrintSizeFragement picks its list by "position_number".
 */
public class LaminatingPrintsFragement extends PrintSizeFragement {
}
