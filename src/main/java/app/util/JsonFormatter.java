/*
 * Pretty-prints JSON text by adding newlines and tab indentation around braces, brackets and
 * commas. format first asks fastjson to parse the input as an object and returns any input it
 * rejects unchanged. Otherwise it walks the characters while tracking a nesting level, indenting
 * with getLevelStr, and then strips lines that hold only tabs.
 */
package app.util;

import com.alibaba.fastjson.JSON;

public class JsonFormatter {
      
    /**
     * Returns level tab characters; zero or a negative level gives an empty string.
     */
    public static String getLevelStr(int level){  
        StringBuffer levelStr = new StringBuffer();  
        for(int levelI = 0;levelI<level ; levelI++){  
            levelStr.append('\t');
        }  
        return levelStr.toString();  
    }

    public static String format(String inputJson) {

        if (!isValidJson(inputJson)) {
            return  inputJson;
        }

        // Only reached for input that passed the check; a null here becomes an empty string, so
        // the loop produces empty output.
        if(inputJson==null || ("").equals(inputJson))  
            inputJson = "";  
        
        int level = 0;  

        StringBuffer jsonForMatStr = new StringBuffer();  
        // Characters are handled with no notion of quoted strings, so a comma or brace inside a
        // string value also breaks the line.
        for(int index=0; index<inputJson.length(); index++){  
            //依次循环，逐个字符处理。     
            char c = inputJson.charAt(index);  
            //遇到"{"和"["要增加缩进和换行，遇到"}"和"]"要减少缩进，以对应，遇到","要换行
            switch (c) {
                case '{':
                    level++;
                    jsonForMatStr.append(c + "\n");
                    jsonForMatStr.append(getLevelStr(level));
                    break;
                case '}':
                    level--;
                    jsonForMatStr.append("\n");
                    jsonForMatStr.append(getLevelStr(level));
                    jsonForMatStr.append(c);  
                    break;  
                case ',':
                    jsonForMatStr.append(c + "\n");
                    jsonForMatStr.append(getLevelStr(level));
                    break;
                case '[':
                    level++;
                    // Peeks one character ahead so an empty array stays as []; input that passed
                    // the check never ends with '[', so index + 1 is in range.
                    char nextChar = inputJson.charAt(index + 1);
                    if(nextChar == ']') {
                        jsonForMatStr.append(c);
                    } else {
                        jsonForMatStr.append(c + "\n");
                        jsonForMatStr.append(getLevelStr(level));
                    }
                    break;
                case ']':
                    level--;
                    // If the last character written is the '[' of an empty array, the ']' is
                    // appended right after it.
                    char lastChar = jsonForMatStr.charAt(jsonForMatStr.length() - 1);
                    if(lastChar == '[') {
                        jsonForMatStr.append(c);
                    } else {
                        jsonForMatStr.append("\n" + getLevelStr(level) + c);
                    }
                    break;
                default:
                    jsonForMatStr.append(c);  
                    break;  
            }  
        }        

        String jsonString = jsonForMatStr.toString();
        // Removes lines holding only 0 to 9 tabs. For example, {} first becomes "{\n\t\n}", and
        // replacing "\n\t\n" with "\n" gives "{\n}".
        for (int i=0; i<10; i++) {
            jsonString = jsonString
                    .replace("\n" + getLevelStr(i) + "\n", "\n");
        }

        return jsonString;
    }

    public static boolean isValidJson(String inputJson) {
        try {
            // Any exception from fastjson's object parse makes this return false.
            JSON.parseObject(inputJson);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
