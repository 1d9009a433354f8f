/*
 * Holds three strings, subscribe, other and graphic, set together through the three-argument
 * constructor or one at a time after the empty one, which leaves all three null.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

public class CardDetailsBean {

    private String subscribe;

    private String other;

    private String graphic;

    /**
     * Arguments are stored in the order subscribe, other, graphic; swapped strings at a call site
     * still compile.
     */
    public CardDetailsBean(String subscribe, String other, String graphic) {
        this.subscribe = subscribe;
        this.other = other;
        this.graphic = graphic;
    }

    public  CardDetailsBean(){}

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getGraphic() {
        return graphic;
    }

    public void setGraphic(String graphic) {
        this.graphic = graphic;
    }
}
