package com.sylavio.social.videodownloder;

public class GenericFileProvider extends b.h.d.b_2 {
}
