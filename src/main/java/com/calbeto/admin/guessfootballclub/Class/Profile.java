package com.calbeto.admin.guessfootballclub.Class;

/**
 * Question number shared across screens. It starts at 1, and DetailActivity shows it out of 120.
 */
public class Profile {
    public static int sttQuestion = 1;
}
//Class này được sử dụng để kiểm tra vị trí trang hiện tại của trang
