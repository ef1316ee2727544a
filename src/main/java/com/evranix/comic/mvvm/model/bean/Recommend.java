/*
 * Holds the section's id, its title and the BannerInfo entries it shows.
 */
package com.evranix.comic.mvvm.model.bean;

import java.util.List;

/**
 * A recommend section of the home tabs; styleType picks how it is drawn.
 */
public class Recommend {
    public String id;
    public String title;
    public int styleType;
    public List<BannerInfo> list;
}
