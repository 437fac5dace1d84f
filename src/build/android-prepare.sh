#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. maven-antrun-plugin runs this in generate-sources
# (see pom.xml), after maven-dependency-plugin wrote the lists of AAR files; settings come as env vars.
#  0. target/app-sources: src/main/java and stubs/sdk less the files in src/build/excluded-sources.txt
#     (the one exclusion list, read by both kotlinc and javac through this folder); the .aidl files
#     under src/main/aidl compiled by Debian's aidl into it
#  1. every AAR unpacked into target/aar/<name>/, its classes.jar (+ libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes); a jar that uses android.support classes it doesn't
#     ship is jetified with jarjar (src/build/jetifier-rules.txt)
#  2. aapt (v1, Debian): R.java for the app package and every library / module package, and the binary
#     resource apk target/android/resources.ap_ (with assets) that Robolectric loads; R compiled here
#  3. target/android/arouter-processor: arouter-compiler, jetified, with its deps (-processorpath)
set -euo pipefail

: "${PROJECT_DIR:?}" "${TARGET_DIR:?}" "${AARS_MAIN:?}" "${AARS_TEST:?}" "${PLUGIN_CP:?}" "${JAVA_BIN:?}" "${APP_PACKAGE:?}" "${APP_SOURCES:?}"
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
MANIFEST=src/main/AndroidManifest.xml
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
PROCESSOR_JARS='arouter-compiler|arouter-annotation|javapoet|commons-lang3|commons-collections4|fastjson'

cd "$PROJECT_DIR"
AAR_DIR=$TARGET_DIR/aar
OUT=$TARGET_DIR/android
GEN=$TARGET_DIR/generated-sources/aapt
CLASSES=$TARGET_DIR/classes
TEST_CLASSES=$TARGET_DIR/test-classes
RULES=$PROJECT_DIR/src/build/jetifier-rules.txt
EXCLUDED=$PROJECT_DIR/src/build/excluded-sources.txt

command -v aapt >/dev/null || { echo "no aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "no $FRAMEWORK_RES: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$AAR_DIR" "$OUT" "$GEN" "$APP_SOURCES"
mkdir -p "$AAR_DIR" "$OUT/assets" "$GEN" "$CLASSES" "$TEST_CLASSES" "$APP_SOURCES"

# 0. the compiled sources: symbolic links, so that compiler messages lead back to the real files
sed 's/[[:space:]]*#.*//;/^$/d' "$EXCLUDED" > "$OUT/excluded.txt"
for root in src/main/java stubs/sdk; do
  [ -d "$root" ] || continue
  find "$root" -type f \( -name '*.java' -o -name '*.kt' \) | grep -vxF -f "$OUT/excluded.txt" | while read -r f; do
    rel=${f#"$root"/}
    mkdir -p "$APP_SOURCES/$(dirname "$rel")"
    ln -s "$PROJECT_DIR/$f" "$APP_SOURCES/$rel"
  done
done
if [ -d src/main/aidl ]; then
  command -v aidl >/dev/null || { echo "no aidl: apt-get install -y aidl" >&2; exit 1; }
  find src/main/aidl -name '*.aidl' | while read -r f; do
    grep -q '^parcelable' "$f" || aidl -Isrc/main/aidl -o"$APP_SOURCES" "$f"
  done
fi

list() { { tr ':' '\n' < "$1"; echo; } | sed '/^$/d'; }

jarjar() { "$JAVA_BIN/java" -cp "$PLUGIN_CP" org.pantsbuild.jarjar.Main process "$RULES" "$1" "$2"; }

unpack() {
  local aar=$1 dest=$2 dir jar
  dir=$AAR_DIR/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    if ! grep -qs '^android/support/' <(unzip -Z1 "$jar") \
        && grep -aqs 'android/support/' <(unzip -p "$jar" '*.class'); then
      echo "jetify: $(basename "$dir")/$(basename "$jar")"
      jarjar "$jar" "$jar.jetified"
      jar=$jar.jetified
    fi
    unzip -q -o "$jar" -x 'META-INF/*' -d "$dest" 2> >(grep -v 'excluded filename not matched' >&2)
  done
}

# aapt v1 rejects some aapt2-era resource syntax: rewrite the copies under target/
aapt1_compat() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
}

RES_ARGS=()
PACKAGES=()
cp -r src/main/res "$OUT/app-res"
aapt1_compat "$OUT/app-res"
RES_ARGS+=(-S "$OUT/app-res")
[ -d src/main/assets ] && cp -r src/main/assets/. "$OUT/assets/"

while read -r aar; do
  unpack "$aar" "$CLASSES"
  dir=$AAR_DIR/$(basename "$aar" .aar)
  if [ -d "$dir/res" ]; then
    aapt1_compat "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && cp -rn "$dir/assets/." "$OUT/assets/"
  if [ -s "$dir/R.txt" ]; then
    PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < <(list "$AARS_MAIN")

while read -r aar; do
  unpack "$aar" "$TEST_CLASSES"
done < <(list "$AARS_TEST")

EXTRA=$( { printf '%s\n' "${PACKAGES[@]}"; echo "$EXTRA_PACKAGES" | tr ':' '\n'; } \
  | sed '/^$/d' | grep -vx "$APP_PACKAGE" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  -A "$OUT/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"

find "$GEN" -name R.java > "$OUT/r-sources.txt"
"$JAVA_BIN/javac" -nowarn -encoding UTF-8 -d "$CLASSES" @"$OUT/r-sources.txt"

# arouter-compiler's RouteProcessor looks up android.support.v4.app.Fragment: jetify it
mkdir -p "$OUT/arouter-processor"
for jar in $(echo "$PLUGIN_CP" | tr ':' '\n' | grep -E "/($PROCESSOR_JARS)-[0-9][^/]*\.jar$"); do
  case $(basename "$jar") in
    arouter-compiler-*) jarjar "$jar" "$OUT/arouter-compiler.jar"; jar=$OUT/arouter-compiler.jar ;;
  esac
  unzip -q -o "$jar" -d "$OUT/arouter-processor"
done

echo "android-prepare: $(find "$APP_SOURCES" -type l | wc -l) sources, $(list "$AARS_MAIN" | wc -l) AARs," \
  "$(wc -l < "$OUT/r-sources.txt") R classes, $OUT/resources.ap_"
