/*
 * Plain public fields filled from the sign-in reply; none has a getter.
 */
package com.evranix.comic.mvvm.model.bean;

import java.util.List;

/**
 * The daily sign-in state: todaySign 1 once signed today, days signed in a row, and the coins
 * given per day of the run.
 */
public class SignIn {
    public int todaySign;
    public int currentScore;
    public int days;
    public int nextScore;
    public List<Integer> scoreList;
}
