/*
 * Keeps the quiz questions in a local SQLite table, filled once from a tab-separated asset when
 * the database file is first created, and returns them in file order as QuizQuestionlist objects;
 * createDataBase just forces that first open.
 */
package com.galtevel.money_account.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * The quiz question database. It is built on first use from assets/quiz_questions.tsv, one
 * question a line: question, answers A to D and the right answer, separated by tabs.
 */
public class DatabasehelperNew extends SQLiteOpenHelper {
    private static final String DB_NAME = "quiz.db";
    private static final String TABLE = "quiz_question";
    private final Context context;

    public DatabasehelperNew(Context context) {
        // Version 1 is fixed, so onCreate runs only when quiz.db does not exist yet, and a changed
        // asset does not refill an existing database.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Opens the database, which builds it when it does not exist yet.
     */
    public void createDataBase() {
        getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, question TEXT, ans_a TEXT, ans_b TEXT,"
                + " ans_c TEXT, ans_d TEXT, right_ans TEXT)");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("quiz_questions.tsv"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line needs six tab-separated fields, and extra ones are ignored; split
                // drops trailing empty strings, so a line with an empty last field, or a blank
                // line, throws ArrayIndexOutOfBoundsException.
                String[] field = line.split("\t");
                ContentValues values = new ContentValues();
                values.put("question", field[0]);
                values.put("ans_a", field[1]);
                values.put("ans_b", field[2]);
                values.put("ans_c", field[3]);
                values.put("ans_d", field[4]);
                values.put("right_ans", field[5]);
                db.insertOrThrow(TABLE, null, values);
            }
        } catch (IOException e) {
            // Rethrown unchecked, so the open that triggered onCreate fails instead of going on.
            throw new IllegalStateException("quiz_questions.tsv can't be read", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<QuizQuestionlist> getQuizQuestionlists() {
        ArrayList<QuizQuestionlist> list = new ArrayList<>();
        // Null columns select every column in table order, so index 0 is id and 1 to 6 are
        // question through right_ans; ordering by id gives insertion order.
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                list.add(new QuizQuestionlist(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), cursor.getString(6)));
            }
        }
        return list;
    }
}
