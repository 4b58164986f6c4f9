package com.cyberia.test.contract;

public interface SplashContract$IPresenter {
}
