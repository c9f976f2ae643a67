#!/bin/bash
# Android build steps that plain Maven cannot do; exec-maven-plugin runs this in generate-sources.
#   1. unzip every AAR that maven-dependency-plugin copied to target/aars; its classes.jar (+ libs/*.jar)
#      go straight into target/classes (arouter-api and grantor jetified on the way, tools/Jetify.java)
#   1b. JPush/JCore jars, served only inside npm packages: npm pack (cached), into target/classes
#   2. aapt2 compile: app res and each AAR's res, as they are
#   3. stable ids: hand-written R tables (src/main/java/**/R$<type>.java and the nested R.java form,
#      both excluded from javac) -> aapt2 --stable-ids
#   4. aapt2 link once -> target/resources.ap_ + R.java for the app, the app namespaces and every library
#   5. javac the generated R classes into target/classes (so the hand-written R.java stay out of javac)
#   6. write com/android/tools/test_config.properties: Robolectric then loads that binary resource APK
# Usage: android-res.sh BASEDIR BUILD_DIR EXTRA_APP_PACKAGES   (colon-separated, may be empty)
set -euo pipefail
B=$1
T=$2
APP_PKGS=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # API 29, Debian
MANIFEST=$B/src/main/AndroidManifest.xml
X=$T/aar                       # exploded AARs, one dir per AAR
W=$T/aapt2                     # compiled res (*.zip of .flat), stable ids, R.txt
R=$T/generated-sources/r       # generated R.java
JETIFY='^(com\.github\.dfqin\.grantor|com\.alibaba\.arouter-api)$'
NPM_JARS="jpush-react-native@3.2.1 jcore-react-native@2.3.1"
NPM_CACHE=${NPM_JAR_CACHE:-$HOME/.cache/machengbus-npm-jars}

for tool in aapt2 unzip javac; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$X" "$W" "$R"
mkdir -p "$X" "$W/flat" "$R" "$T/classes" "$T/test-classes/com/android/tools"

# 1: explode the AARs; their classes go straight into target/classes.
for f in "$T"/aars/*.aar; do
  d=$X/$(basename "$f" .aar)
  unzip -q -o "$f" 'classes.jar' 'libs/*' 'AndroidManifest.xml' 'R.txt' 'res/*' 'assets/*' -d "$d" 2>/dev/null || true
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ ! -f "$j" ]; then continue; fi
    if [[ $(basename "$d") =~ $JETIFY ]]; then java -cp "$ASM_CP" "$B/tools/Jetify.java" "$j" "$T/classes" >/dev/null 2>&1
    else unzip -q -o "$j" -d "$T/classes"; fi
  done
done
# 1b: JPush/JCore jars come only inside npm packages.
mkdir -p "$NPM_CACHE"
for p in $NPM_JARS; do
  if ! ls "$NPM_CACHE/${p%@*}"-*.tgz >/dev/null 2>&1; then (cd "$NPM_CACHE" && npm pack --silent "$p" >/dev/null); fi
  tgz=$(ls "$NPM_CACHE/${p%@*}"-*.tgz | head -1)
  mkdir -p "$T/npm"; tar xzf "$tgz" -C "$T/npm" --wildcards 'package/android/libs/*.jar'
done
for j in "$T"/npm/package/android/libs/*.jar; do unzip -q -o "$j" -d "$T/classes"; done

# 2: compile every res dir as it is. Overlay order at link time = the order of -R: AARs first, the app last (wins).
RS=()
for d in "$X"/*/res; do
  if [ -n "$(ls -A "$d")" ]; then
    z=$W/flat/$(basename "$(dirname "$d")").zip
    aapt2 compile --dir "$d" -o "$z"
    RS+=(-R "$z")
  fi
done
aapt2 compile --dir "$B/src/main/res" -o "$W/flat/app.zip"
RS+=(-R "$W/flat/app.zip")

# 3: stable ids from the hand-written R tables: each "int NAME = 2131427616;" / "= 0x7f0a0123;" of a top-level
#    class R$TYPE, or of a nested class TYPE inside a hand-written R.java, becomes
#    "MANIFEST_PACKAGE:TYPE/NAME = 0x...". Field names have '.' turned into '_'; names with a dot declared in
#    any values*/ file are mapped back (style Theme.AppCompat.Light <- Theme_AppCompat_Light).
MPKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
{ grep -rhoE '<(style|string|dimen|color|bool|integer|plurals|string-array|integer-array|array) name="[^"]*\.[^"]*"' \
     "$B/src/main/res" "$X"/*/res --include='*.xml' 2>/dev/null || true; } \
  | sed -E 's/^<([a-z-]+) name="(.*)"$/\1 \2/; s/^(string-array|integer-array) /array /' \
  | awk '{ m = $2; gsub(/\./, "_", m); print $1, m, $2 }' | sort -u > "$W/dotted-names.txt"
find "$B/src/main/java" \( -name 'R$*.java' -o -name 'R.java' \) | sort | while read -r f; do
  awk -v MAP="$W/dotted-names.txt" '
    BEGIN { while ((getline l < MAP) > 0) { split(l, a, " "); real[a[1] " " a[2]] = a[3] } }
    function num(s,  i, n) { if (s !~ /^0[xX]/) return s + 0
      n = 0; s = tolower(substr(s, 3)); for (i = 1; i <= length(s); i++) n = n * 16 + index("0123456789abcdef", substr(s, i, 1)) - 1
      return n }
    match($0, /class[ \t]+R\$[A-Za-z_]+/) { t = substr($0, RSTART, RLENGTH); sub(/.*\$/, "", t) }
    match($0, /static[ \t]+final[ \t]+class[ \t]+[a-z_]+/) { t = substr($0, RSTART, RLENGTH); sub(/.*[ \t]/, "", t) }
    t != "" && t != "styleable" && match($0, /int[ \t]+[A-Za-z_][A-Za-z0-9_]*[ \t]*=[ \t]*(0[xX][0-9a-fA-F]+|[0-9]+)[ \t]*;/) {
      s = substr($0, RSTART + 3, RLENGTH - 4); gsub(/[ \t]/, "", s); split(s, kv, "="); v = num(kv[2])
      if (v < 2130706432 || v > 2147483647) next             # not 0x7f......: an index or a framework id
      n = ((t " " kv[1]) in real) ? real[t " " kv[1]] : kv[1]
      printf "%s %s %s 0x%08x\n", t, kv[1], n, v }' "$f"
done | sort -u > "$W/hand-ids.txt"          # TYPE FIELD_NAME RESOURCE_NAME ID
awk -v P="$MPKG" '{ printf "%s:%s/%s = %s\n", P, $1, $3, $4 }' "$W/hand-ids.txt" > "$W/stable-ids.txt"
# Refuse inconsistent tables (aapt2 silently builds a corrupt table when two types get one type id).
awk '{ ty = substr($4, 1, 6) }
     (($1 in t2id) && t2id[$1] != ty) || ((ty in id2t) && id2t[ty] != $1) || (($1 " " $2) in nid) {
       print "android-res.sh: hand-written R tables disagree (a type or type id or name twice): " $0 > "/dev/stderr"; bad = 1 }
     { t2id[$1] = ty; id2t[ty] = $1; nid[$1 " " $2] = $4 } END { exit bad }' "$W/hand-ids.txt"

# 4: ONE link. --extra-packages: the app namespaces from the pom, plus the manifest package of every library whose
#    code reads its own R (its R.txt is not empty). All these R classes are the same table, same ids.
PKGS=$( { for d in "$X"/*; do if [ -s "$d/R.txt" ]; then sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"; fi; done
          tr ':' '\n' <<< "$APP_PKGS"; } | grep -v -x -e '' -e "$MPKG" | sort -u | paste -sd: )
A=()
for d in "$B/src/main/assets" "$X"/*/assets; do if [ -d "$d" ]; then A+=(-A "$d"); fi; done
aapt2 link -o "$T/resources.ap_" \
  --manifest "$MANIFEST" \
  -I "$FRAMEWORK" \
  --auto-add-overlay "${RS[@]}" \
  "${A[@]}" \
  --java "$R" --extra-packages "$PKGS" \
  --stable-ids "$W/stable-ids.txt" \
  --emit-ids "$W/ids.txt" \
  --output-text-symbols "$W/R.txt"

# Every hand-written id must now be in the generated R (or its name must be in no resource at all).
awk 'FNR == NR { if ($1 == "int") id[$2 " " $3] = $4; next }
     !(($1 " " $2) in id) { gone++; next }
     id[$1 " " $2] != $4 { print "android-res.sh: " $1 "/" $2 " is " id[$1 " " $2] ", hand-written " $4 > "/dev/stderr"; bad = 1 }
     END { if (gone) print "android-res.sh: " gone " hand-written R names are in no resource (their ids stay free)"
           exit bad }' "$W/R.txt" "$W/hand-ids.txt"

# 5: the generated R classes go straight into target/classes (javac of the app finds them there).
find "$R" -name R.java > "$W/r-sources.txt"
javac -nowarn --release 17 -encoding UTF-8 -d "$T/classes" @"$W/r-sources.txt"

# 6: Robolectric's RobolectricTestRunner loads /com/android/tools/test_config.properties.
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$MPKG
EOT
