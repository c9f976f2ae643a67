package com.raltarex.commonsdk.base;

import androidx.appcompat.app.AppCompatActivity;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import app.util.Logger;

/**
 * Base of the area pickers: loads the province / city / district table from
 * assets/province_data.xml ({@code <province name><city name><district name zipcode/>}) and keeps
 * the current selection.
 */
public class MBBaseAreaDataActivity extends AppCompatActivity {

    public static final String TAG = "MBBaseAreaDataActivity";
    public static final String AREA_FILE = "province_data.xml";

    /**
     * All province names, in file order.
     */
    public String[] provinceNames = new String[0];
    /**
     * Province name -> its city names.
     */
    public Map<String, String[]> cityMap = new HashMap<>();
    /**
     * City name -> its district names.
     */
    public Map<String, String[]> districtMap = new HashMap<>();
    /**
     * City name + "-" + district name -> the district's code (the zipcode attribute). Cities in
     * different provinces can have districts of the same name.
     */
    public Map<String, String> districtCodeMap = new HashMap<>();

    public String currentProvince = "";
    public String currentCity = "";
    public String currentDistrict = "";
    public String currentDistrictCode = "";

    /**
     * Fills the tables and selects the first province, its first city and that city's first
     * district. A missing or unreadable file leaves the tables empty (logged).
     */
    public void initProvinceData() {
        AreaHandler handler = new AreaHandler();
        try (InputStream input = getAssets().open(AREA_FILE)) {
            SAXParser parser = SAXParserFactory.newInstance().newSAXParser();
            parser.parse(input, handler);
        } catch (Exception e) {
            Logger.logDebug(TAG, e.toString());
        }

        List<String> provinces = handler.provinces;
        provinceNames = provinces.toArray(new String[0]);
        if (provinceNames.length > 0) {
            currentProvince = provinceNames[0];
            String[] cities = cityMap.get(currentProvince);
            if (cities != null && cities.length > 0) {
                currentCity = cities[0];
                String[] districts = districtMap.get(currentCity);
                if (districts != null && districts.length > 0) {
                    currentDistrict = districts[0];
                    currentDistrictCode = districtCodeMap.get(currentCity + "-" + currentDistrict);
                }
            }
        }
    }

    /**
     * Collects the file into provinceNames' list, cityMap, districtMap and districtCodeMap.
     */
    public class AreaHandler extends DefaultHandler {
        public List<String> provinces = new ArrayList<>();
        public List<String> cities = new ArrayList<>();
        public List<String> districts = new ArrayList<>();
        public String province;
        public String city;

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes) {
            String name = attributes.getValue("name");
            if ("province".equals(qName)) {
                province = name;
                provinces.add(name);
                cities = new ArrayList<>();
            } else if ("city".equals(qName)) {
                city = name;
                cities.add(name);
                districts = new ArrayList<>();
            } else if ("district".equals(qName)) {
                districts.add(name);
                districtCodeMap.put(city + "-" + name, attributes.getValue("zipcode"));
            }
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            if ("city".equals(qName)) {
                districtMap.put(city, districts.toArray(new String[0]));
            } else if ("province".equals(qName)) {
                cityMap.put(province, cities.toArray(new String[0]));
            }
        }
    }
}
