/*
 * Immutable holder of one question, its four answer texts and the right answer, all set once by
 * the constructor and exposed through getters.
 */
package com.galtevel.money_account.utils;

/**
 * One quiz question with its four answers and the text of the right one.
 */
public class QuizQuestionlist {
    private final String strQuestion;
    private final String strAns_A;
    private final String strAns_B;
    private final String strAns_C;
    private final String strAns_D;
    private final String rightAns;

    /**
     * The six strings are positional and share one type, so swapping two arguments still compiles
     * but mixes up answers; DatabasehelperNew passes them in table column order.
     */
    public QuizQuestionlist(String strQuestion, String strAns_A, String strAns_B, String strAns_C, String strAns_D, String rightAns) {
        this.strQuestion = strQuestion;
        this.strAns_A = strAns_A;
        this.strAns_B = strAns_B;
        this.strAns_C = strAns_C;
        this.strAns_D = strAns_D;
        this.rightAns = rightAns;
    }

    public String getStrQuestion() {
        return strQuestion;
    }

    public String getStrAns_A() {
        return strAns_A;
    }

    public String getStrAns_B() {
        return strAns_B;
    }

    public String getStrAns_C() {
        return strAns_C;
    }

    public String getStrAns_D() {
        return strAns_D;
    }

    public String getRightAns() {
        return rightAns;
    }
}
