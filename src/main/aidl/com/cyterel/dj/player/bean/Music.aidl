package com.cyterel.dj.player.bean;

parcelable Music;
