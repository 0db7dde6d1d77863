package com.melmelin.joyphotos.fragement;

/**
 * The mugs page of NavigationMain; PrintSizeFragement picks its list by "position_number".
 */
public class MugsFragement extends PrintSizeFragement {
}
